/*
 * Loads and holds every image, font, animation and sound the app uses, as public static fields
 * that screens read directly. The work is split in two: load0 reads the first atlas (menu buttons,
 * dance animations, background music and click sound), and load reads the second atlas plus the
 * learning-item pictures, the bee animation and the fonts. Each item category keeps a name array
 * and a region array in step, so the same index gives both the picture and the text to speak.
 * playSound and playMusic gate all audio on Settings.soundEnabled.
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets
{
	/**
	 * The two background fields are whole Texture objects read from jpg files; every other image
	 * field is a region cut out of one of the two texture atlases.
	 */
	public static Texture backgroundRegion;
	public static TextureRegion backgroundBoardRegion;
	public static Texture background1Region;
	public static TextureRegion backgroundOptionsRegion;
	public static TextureRegion buttonPlayRegion;
	public static TextureRegion buttonRateusRegion;
	public static TextureRegion buttonShareusRegion;
	public static TextureRegion buttonExitRegion;
	
	public static TextureRegion buttonAlphabetsRegion;
	public static TextureRegion buttonNumbersRegion;
	public static TextureRegion buttonColorsRegion;
	public static TextureRegion buttonFruitsRegion;
	public static TextureRegion buttonMonthsRegion;
	public static TextureRegion buttonObjectsRegion;
	public static TextureRegion buttonWeekdaysRegion;
	
	public static TextureRegion buttonAlphabetsPRegion;
	public static TextureRegion buttonColorsPRegion;
	public static TextureRegion buttonFruitsPRegion;
	public static TextureRegion buttonFlagsRegion;
	public static TextureRegion buttonMonthsPRegion;
	public static TextureRegion buttonObjectsPRegion;
	public static TextureRegion buttonWeekdaysPRegion;
	public static TextureRegion buttonFlagsPRegion;
	
	public static TextureRegion buttonRepeatRegion;
	public static TextureRegion buttonBackRegion;
	public static TextureRegion buttonNextRegion;
	public static TextureRegion buttonSoundRegion;
	public static TextureRegion buttonMuteRegion;
	public static TextureRegion buttonMenuRegion;
	public static TextureRegion buttonMainMenuRegion;
	public static TextureRegion dialogueRegion;
	public static TextureRegion bottomStripRegion;
	public static TextureRegion buttonChangebackgroundRegion;
	
	public static TextureRegion buttonRepeatPRegion;
	public static TextureRegion buttonBackPRegion;
	public static TextureRegion buttonNextPRegion;
	public static TextureRegion buttonSoundPRegion;
	public static TextureRegion buttonMutePRegion;
	public static TextureRegion buttonExitPRegion;
	public static TextureRegion buttonPlayPRegion;
	public static TextureRegion buttonRateusPRegion;
	public static TextureRegion buttonShareusPRegion;
	
	/**
	 * Each item array lines up with its name list: entry j of colors is the atlas region named
	 * colorsList[j], and the same pairing holds for fruits, months, objects and weekdays.
	 * GameScreen wraps its indexes at exactly these array lengths, so a resized list needs
	 * matching changes there.
	 */
	public static TextureRegion[] alpha;
	public static TextureRegion[] num;
	public static TextureRegion[] colors; 
	public static String[] colorsList;
	public static TextureRegion[] fruits; 
	public static String[] fruitsList;
	public static TextureRegion[] months; 
	public static String[] monthsList;
	public static TextureRegion[] objects; 
	public static String[] objectsList;
	public static TextureRegion[] weekdays; 
	public static String[] weekdaysList;
	
	
	public static Animation kidsdance1Anim;
	public static Animation kidsdance2Anim;
	public static Animation beeAnim;
	
	public static Sound clickSound;
	public static Music backgroundMusic;
	public static TextureAtlas atlas;
	public static BitmapFont arialFont;
	public static BitmapFont arialFontSmall;
	/**
	 * Set once load has finished, so later calls to load do nothing; load0 neither reads nor sets
	 * it.
	 */
	public static boolean loaded;
	
	
	
	public static void load()
	{
		if(loaded == false)
		{
			// The atlas field is also assigned in load0, so afterwards it points at whichever
			// atlas was created last. Regions taken earlier still draw from their own atlas's
			// texture.
			atlas = new TextureAtlas(Gdx.files.internal("KidsLearningPack2"));
			background1Region = new Texture(Gdx.files.internal("background2.jpg"));
			buttonBackRegion = atlas.findRegion("backNormal");
			buttonNextRegion = atlas.findRegion("nextNormal");
			buttonSoundRegion = atlas.findRegion("soundNormal");
			buttonRepeatRegion = atlas.findRegion("repeatNormal");
			buttonMuteRegion = atlas.findRegion("muteNormal");
			
			backgroundBoardRegion = atlas.findRegion("board");
			bottomStripRegion = atlas.findRegion("bottomstrip");
			
			
			
			alpha = new TextureRegion[26];
			
			int i = 0;
			// The bound '{' is the character just after 'z', so the loop runs 26 times: 'a' is
			// stored in alpha[0], 'b' in alpha[1], and 'z' in alpha[25]. The separate counter i
			// supplies the array index.
			for(char ch = 'a'; ch < '{';ch++)
			{
				alpha[i] = atlas.findRegion( "" + ch);
				i++;
			}
			
			
			num = new TextureRegion[26];
			for(int j = 0 ; j < 26; j++)
			{
				// Number pictures are looked up by their decimal text, so regions "0" through "25"
				// fill num[0] to num[25].
				num[j] = atlas.findRegion( "" + j);
				
			}
			colorsList = new String[]{"black","blue","cyan","gold","gray","green","magenta",
					"maroon","navy","orange","orchid","pink","red","voilet","white",
					"yellow"};
			// The array length and loop bound of 16 must equal the number of names above. A name
			// with no matching atlas region leaves a null entry, because findRegion returns null
			// when nothing matches.
			colors = new TextureRegion[16]; 
			for(int j = 0 ; j < 16; j++)
			{
				colors[j] = atlas.findRegion( colorsList[j]);
				
			}
			// Names are matched against the atlas exactly, spaces and spelling included, so "black
			// cherry" must be a region named with that space. There are 33 names, which the array
			// size and loop bound repeat.
			fruitsList = new String[]{"apple","apricot","avocado","banana","black cherry","black plum",
					"coconut","fig","grape","green apple","kaki","kiwi","lemon","mandarine","mango","melon",
					"orangef","papaya","passion fruit","pear","pineapple","pomegranate","red apple","red berry",
					"red cherry","red peach","red plum","star fruit","strawberry","tommato","watermelon",
					"yellow apple","yellow plum"};
			fruits = new TextureRegion[33]; 
			for(int j = 0 ; j < 33; j++)
			{
				fruits[j] = atlas.findRegion( fruitsList[j]);
				
			}
			
			monthsList = new String[]{"january","february","march","april","may","june","july",
					"august","september","october","november","december"};
	months = new TextureRegion[12]; 
	for(int j = 0 ; j < 12; j++)
	{
		months[j] = atlas.findRegion(monthsList[j]);
		
	}
	
	objectsList = new String[] {"aeroplane","ball","bicycle","boat","cap","car","chair","drum",
			"duck","guitar","helicopter","hot air balloon","mobile","pyramid","scooter","teddy",
			"telephone","train Engine","truck","trophy"};
	objects = new TextureRegion[20];
	for(int j = 0 ; j < 20; j++)
	{
		objects[j] = atlas.findRegion(objectsList[j]);
		
	}
	
	weekdaysList =  new String[]{"sunday","monday","tuesday","wednesday","thursday","friday",
			"saturday"};
	weekdays = new TextureRegion[7];
	for(int j = 0 ; j < 7; j++)
	{
		weekdays[j] = atlas.findRegion(weekdaysList[j]);
		
	}
			
			
			// The bee animation gets 0.2f as its first argument and frames bee1 to bee6 in that
			// order.
			beeAnim = new Animation(0.2f, atlas.findRegion("bee1"),atlas.findRegion("bee2"),
					atlas.findRegion("bee3"),atlas.findRegion("bee4"),atlas.findRegion("bee5"),atlas.findRegion("bee6"));
			
			// Each font is built from a .fnt description and its page image; false is the flip
			// flag, so text is not flipped vertically.
			arialFont = new BitmapFont(Gdx.files.internal("arial24b.fnt"),
        			Gdx.files.internal("arial24b.png"),false);
			arialFontSmall = new BitmapFont(Gdx.files.internal("arial20.fnt"),
        			Gdx.files.internal("arial20.png"),false);
			
			// Loading turns sound back on, whatever the setting was before.
			Settings.soundEnabled = true;
			loaded = true;
			
		}
	}
	/**
	 * Unlike load, this method has no loaded guard, so each call creates a new Texture,
	 * TextureAtlas, Music and Sound. It must run before GameScreen is constructed, because that
	 * constructor stops backgroundMusic.
	 */
	public static void load0()
	{
		backgroundRegion = new Texture(Gdx.files.internal("background1.jpg"));
		atlas = new TextureAtlas(Gdx.files.internal("KidsLearningPack1"));
		buttonPlayRegion = atlas.findRegion("playNormal");
		buttonRateusRegion = atlas.findRegion("rateNormal");
		buttonShareusRegion = atlas.findRegion("shareNormal");
		buttonExitRegion = atlas.findRegion("exitNormal");
		
		buttonAlphabetsRegion = atlas.findRegion("alphabetsNormal");
		buttonNumbersRegion = atlas.findRegion("numbersNormal");
		buttonColorsRegion = atlas.findRegion("colorsNormal");
		buttonFruitsRegion = atlas.findRegion("fruitsNormal");
		buttonMonthsRegion = atlas.findRegion("monthsNormal");
		buttonObjectsRegion = atlas.findRegion("objectsNormal");
		buttonWeekdaysRegion = atlas.findRegion("weekdaysNormal");
		
		backgroundOptionsRegion = atlas.findRegion("backgroundOptions");
		
		buttonMenuRegion = atlas.findRegion("menuNormal");
		buttonMainMenuRegion = atlas.findRegion("backMenuNormal");
		
		// The background track is opened as streamed Music, while the short click is loaded whole
		// as a Sound so it can start right away.
		backgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("background.mp3"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("click.wav"));
		
		// kidsdance1Anim uses the four frames prefixed "2kidsdance", and kidsdance2Anim uses the
		// eight frames prefixed "kidsdance". Both get 0.3f as their first argument.
		kidsdance1Anim = new Animation(0.3f, atlas.findRegion("2kidsdance1"),atlas.findRegion("2kidsdance2"),
				atlas.findRegion("2kidsdance3"),atlas.findRegion("2kidsdance4"));
		
		kidsdance2Anim = new Animation(0.3f, atlas.findRegion("kidsdance1"),atlas.findRegion("kidsdance2"),
				atlas.findRegion("kidsdance3"),atlas.findRegion("kidsdance4"),atlas.findRegion("kidsdance5"),
				atlas.findRegion("kidsdance6"),atlas.findRegion("kidsdance7"),atlas.findRegion("kidsdance8"));
	
	}
	
	/**
	 * Does nothing while sound is disabled, so callers need not check the setting themselves.
	 * volume is passed straight to Sound.play.
	 */
	public static void playSound(Sound sound, float volume)
	{
		if(Settings.soundEnabled)
		{
			sound.play(volume);
		}
	}
	
	/**
	 * Looping and volume are set before play is called, so the track starts at the requested level
	 * and repeats. When sound is off, the music's current state is left as it is.
	 */
	public static void playMusic(Music music, float volume)
	{
		if(Settings.soundEnabled)
		{
			music.setLooping(true);
			music.setVolume(volume);
			music.play();
		}
	}
}
