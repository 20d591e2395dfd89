/*
 * Runs the learning screen: each frame it reads a tap, moves or repeats the current item, then
 * draws the world and an overlay of buttons. A tap is turned into 320×480 GUI coordinates and
 * tested against five fixed rectangles. Back and Next step the item index for the active category
 * on the shared World, wrapping at the array sizes in Assets, and pass the item's text to
 * game.handler for speech. While the screen runs, baseTime counts up, and after 45 seconds any
 * Back, Next, Repeat or Sound tap on Android triggers an interstitial ad and restarts the count.
 */
package com.telneza.kidslearning;

import android.speech.tts.TextToSpeech;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class GameScreen extends ScreenAdapter {
	
	WorldRenderer renderer;
	KidsLearning game;
	World world;
	OrthographicCamera guiCam;
	/**
	 * These button sizes, the y level and the x positions given in the constructor are repeated in
	 * draw. The hit rectangles and the drawn icons stay aligned only if both places change
	 * together.
	 */
	int buttonWidth = 32;
	int buttonHeight = 76;
	int buttonYLevel = 300;
	Rectangle buttonRepeatBounds;
	Rectangle buttonBackBounds;
	Rectangle buttonNextBounds;
	Rectangle buttonSoundBounds;
	Rectangle buttonMenuBounds;
	Random rand;
	int random;
	float baseTime = 0;
	/**
	 * Seconds that must pass, measured by baseTime, before a button tap may show an interstitial
	 * ad.
	 */
	float intervalTime = 45f;
	Vector3 touchPoint;
	World.WorldListener listener ; 
	TextToSpeech tts ;
	boolean running = false;
	
	public GameScreen(final KidsLearning game)
	{	
		this.game = game;
		// The camera view is 320 by 480 and is centred at (160,240), so GUI coordinates run from 0
		// to 320 across and 0 to 480 up, with the origin at the bottom left.
		guiCam = new OrthographicCamera(320,480);
		guiCam.position.set(160,240,0);
		
		buttonRepeatBounds = new Rectangle(12,buttonYLevel,buttonWidth,buttonHeight);
		buttonBackBounds = new Rectangle(44,buttonYLevel,buttonWidth,buttonHeight);
		buttonNextBounds = new Rectangle(247,buttonYLevel,buttonWidth,buttonHeight);
		buttonSoundBounds = new Rectangle(279,buttonYLevel,buttonWidth,buttonHeight);
		buttonMenuBounds = new Rectangle(24,buttonYLevel + 70,buttonWidth,buttonHeight);
		touchPoint  = new Vector3();
		
		// Needs Assets.load0 to have run already, since backgroundMusic is assigned only there.
		// The music is switched back on when the player returns to the menu.
		Assets.backgroundMusic.stop();
		
		
		// World calls hit() to signal events, and the screen answers each one with a click sound
		// at full volume.
		listener = new World.WorldListener() {
			
			@Override
			public void hit() 
			{
				Assets.playSound(Assets.clickSound, 1);
				
			}
		};
		rand = new Random();
		world = new World(listener);
		renderer = new WorldRenderer(game.batcher,world);
		game.hideExit = false;
		
		
	}
	
	
	
	@Override
	public void render(float delta) 
	{
		update(delta);
		draw();
		
	}

	
	public void update(float delta)
	{
		// Caps a long frame, such as one after a stall, at 0.1 s, so the world and the ad timer
		// never jump forward by more than that in one update.
		if(delta>0.1f)
		{
			delta = 0.1f;
		}
		baseTime += delta;
		// The category is copied from the game every frame, so World always follows the current
		// selection.
		world.game_type = game.type;
		if(Gdx.input.justTouched())
		{
			// unproject turns the screen pixel, whose y axis points down, into GUI camera
			// coordinates, so the Rectangle tests can use the fixed layout values.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));
			
			if(buttonBackBounds.contains(touchPoint.x, touchPoint.y))
			{
						if(game.type == KidsLearning.ALPHABETS)
						{
							world.alphabetIndex--;
							// Stepping back from the first item wraps to the last: alphabetIndex 0
							// becomes 25, which is 'z'.
							if(world.alphabetIndex<0) world.alphabetIndex = 25;
							// Adding 97, the character code of 'a', turns the index into a letter:
							// index 2 gives 99, which is 'c'.
							callToSpeech("" + (char)(world.alphabetIndex+97));
						}
						
						else if(game.type == KidsLearning.NUMBERS)	
						{
							world.numIndex--;
							if(world.numIndex<0) world.numIndex = 25;
							callToSpeech(""+ world.numIndex);
						}
						else if(game.type == KidsLearning.COLORS)	
						{
							world.colorsIndex--;
							if(world.colorsIndex<0) world.colorsIndex = 15;
							callToSpeech(Assets.colorsList[world.colorsIndex]);
						}
						else if(game.type == KidsLearning.FRUITS)	
						{
							world.fruitsIndex--;
							if(world.fruitsIndex<0) world.fruitsIndex = 32;
							callToSpeech(Assets.fruitsList[world.fruitsIndex]);
						}
						else if(game.type == KidsLearning.MONTHS)	
						{
							world.monthsIndex--;
							if(world.monthsIndex<0) world.monthsIndex = 11;
							callToSpeech(Assets.monthsList[world.monthsIndex]);
						}
						else if( game.type == KidsLearning.OBJECTS)	
						{
							world.objectsIndex--;
							if(world.objectsIndex<0) world.objectsIndex = 19;
							callToSpeech(Assets.objectsList[world.objectsIndex]);
						}
						else if(game.type == KidsLearning.WEEKDAYS)	
						{
							world.weekdaysIndex--;
							if(world.weekdaysIndex<0) world.weekdaysIndex = 6;
							callToSpeech(Assets.weekdaysList[world.weekdaysIndex]);
						}
				// The ad check runs only after a button has been handled. When it fires, baseTime
				// goes back to 0, so the next ad needs another 45 seconds of screen time.
				if(baseTime>intervalTime && game.isAndroid)
				{
					
					game.handler.showInterstitialAds(true);
					baseTime = 0;
				}
				// Each handled button returns at once, so world.update is skipped for the frame in
				// which a button was tapped.
				return;
			}
			
			
			else if(buttonNextBounds.contains(touchPoint.x, touchPoint.y))
			{
						if(game.type == KidsLearning.ALPHABETS)
						{
							world.alphabetIndex++;
							// Going past the last item wraps to the first: alphabetIndex 25
							// becomes 0. Every category below wraps at its own array length in the
							// same way.
							if(world.alphabetIndex>25) world.alphabetIndex = 0;
							callToSpeech("" + (char)(world.alphabetIndex+97));
							
						}
						
						else if(game.type == KidsLearning.NUMBERS)	
						{
							world.numIndex++;
							if(world.numIndex>25) world.numIndex = 0;
							callToSpeech(""+ world.numIndex);
						}
						else if(game.type == KidsLearning.COLORS)	
						{
							world.colorsIndex++;
							if(world.colorsIndex>15) world.colorsIndex = 0;
							callToSpeech(Assets.colorsList[world.colorsIndex]);
						}
						else if(game.type == KidsLearning.FRUITS)	
						{
							world.fruitsIndex++;
							if(world.fruitsIndex > 32) world.fruitsIndex = 0;
							callToSpeech(Assets.fruitsList[world.fruitsIndex]);
						}
						else if(game.type == KidsLearning.MONTHS)	
						{
							world.monthsIndex++;
							if(world.monthsIndex > 11) world.monthsIndex = 0;
							callToSpeech(Assets.monthsList[world.monthsIndex]);
						}
						else if( game.type == KidsLearning.OBJECTS)	
						{
							world.objectsIndex++;
							if(world.objectsIndex>19) world.objectsIndex = 0;
							callToSpeech(Assets.objectsList[world.objectsIndex]);
						}
						else if(game.type == KidsLearning.WEEKDAYS)	
						{
							world.weekdaysIndex++;
							if(world.weekdaysIndex>6) world.weekdaysIndex = 0;
							callToSpeech(Assets.weekdaysList[world.weekdaysIndex]);
						}
			
				if(baseTime>intervalTime && game.isAndroid)
				{
					
					game.handler.showInterstitialAds(true);
					baseTime = 0;
				}
				return;
				
			}
			
			else if(buttonRepeatBounds.contains(touchPoint.x, touchPoint.y))
			{
						repeatLogic();
		
				if(baseTime>intervalTime && game.isAndroid)
				{
					
					game.handler.showInterstitialAds(true);
					baseTime = 0;
				}
				return;
			}
			
			else if(buttonSoundBounds.contains(touchPoint.x, touchPoint.y))
			{
				// The setting is flipped first and then the item is repeated. Turning sound on
				// speaks the current item right away, while turning it off produces nothing,
				// because callToSpeech checks the new value.
				Settings.soundEnabled = !Settings.soundEnabled;
				repeatLogic();
				
				if(baseTime>intervalTime && game.isAndroid)
				{
					
					game.handler.showInterstitialAds(true);
					baseTime = 0;
				}
				return;
			}
			else if(buttonMenuBounds.contains(touchPoint.x, touchPoint.y))
			{
				// The music restarts before the screen changes; playMusic leaves it silent if
				// sound is disabled.
				Assets.playMusic(Assets.backgroundMusic,0.8f);
				game.setScreen(new MenuScreen(game));
				return;
			}
			
			
		}
		
		world.update(delta);
	
	}


	/**
	 * The single route to speech for this screen: the text goes to game.handler only while sound
	 * is enabled.
	 */
	private void callToSpeech(String string)
	{
		if(Settings.soundEnabled)	
		{
			game.handler.toSpeech(string);
		}
	}



	/**
	 * Speaks the item at the current index without moving it. It builds the same text as the Back
	 * and Next branches, so all three must change together.
	 */
	private void repeatLogic()
	{
		
		
		{
			if(game.type == KidsLearning.ALPHABETS)
			{
				callToSpeech(""+(char)(world.alphabetIndex + 97));
			}
			else if(game.type == KidsLearning.NUMBERS)
			{
				callToSpeech(""+world.numIndex);
			}
			else if(game.type == KidsLearning.COLORS)
			{
				callToSpeech(Assets.colorsList[world.colorsIndex]);
			}
			else if(game.type == KidsLearning.FRUITS)
			{
				callToSpeech(Assets.fruitsList[world.fruitsIndex]);
			}
			else if(game.type == KidsLearning.MONTHS)
			{
				callToSpeech(Assets.monthsList[world.monthsIndex]);
			}
			else if( game.type == KidsLearning.OBJECTS)
			{
				callToSpeech(Assets.objectsList[world.objectsIndex]);
			}
			else if(game.type == KidsLearning.WEEKDAYS)
			{
				callToSpeech(Assets.weekdaysList[world.weekdaysIndex]);
			}
		}
	}



	public void draw()
	{
		GL20 gl = Gdx.gl;
		// The frame is cleared to opaque red before anything is drawn.
		gl.glClearColor(1,0,0,1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The world is drawn first, so the buttons drawn after it appear on top. The batch
		// projection is then switched to guiCam so the buttons use the same coordinates as the hit
		// tests.
		renderer.render();
		
		guiCam.update();
		game.batcher.setProjectionMatrix(guiCam.combined);
		game.batcher.enableBlending();
		game.batcher.begin();
		game.batcher.draw(Assets.buttonRepeatRegion, 12, buttonYLevel, buttonWidth, buttonHeight);
		game.batcher.draw(Assets.buttonBackRegion, 44, buttonYLevel, buttonWidth, buttonHeight);
		game.batcher.draw(Assets.buttonNextRegion, 247, buttonYLevel, buttonWidth, buttonHeight);
		// The sound button shows the mute icon while sound is disabled and the speaker icon
		// otherwise, so it reflects the setting after a toggle.
		if(Settings.soundEnabled == false)
		{
			game.batcher.draw(Assets.buttonMuteRegion, 279, buttonYLevel, buttonWidth, buttonHeight);
		}
		else
			game.batcher.draw(Assets.buttonSoundRegion, 279, buttonYLevel, buttonWidth, buttonHeight);
		game.batcher.draw(Assets.buttonMenuRegion, 24, buttonYLevel + 70, buttonWidth, buttonHeight);
		game.batcher.end();
		
		
	}
	
	@Override
	public void pause() 
	{
		
		
	}
	
	
}
