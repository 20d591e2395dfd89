/*
 * Entry point that detects Android, creates the one SpriteBatch that every screen draws with,
 * loads the menu assets, starts the menu music and opens MidScreen. The category constants 1 to 7
 * go into type for GameScreen to read, and IActivityRequestHandler lets the shared code ask the
 * platform for ads, rating, sharing, exit and speech.
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class KidsLearning extends Game {
    public static final int ALPHABETS = 1;
	public static final int NUMBERS = 2;
	public static final int COLORS = 3;
	public static final int FRUITS = 4;
	public static final int OBJECTS = 5;
	public static final int MONTHS = 6;
	public static final int WEEKDAYS = 7;
	public boolean hideExit;
	public SpriteBatch batcher;
	
	public boolean isAndroid;
	public int type;
	public int game_level;
	public IActivityRequestHandler handler;
	
	public KidsLearning(IActivityRequestHandler handler)
	{
		
		this.handler = handler;
		hideExit = true;
		
	}
	
	@Override
	public void create() 
	{		
		// Only Android sets isAndroid; any other application type leaves it false, which keeps ad
		// requests off.
		switch(Gdx.app.getType())
		{
		case Android:
			isAndroid = true;
			break;
		
		}
		batcher = new SpriteBatch();
		Assets.load0();
		// Clearing loaded right after load0 makes the next Assets.load call really load the lesson
		// atlas.
		Assets.loaded = false;
		Assets.playMusic(Assets.backgroundMusic,0.6f);
		this.setScreen(new MidScreen(this));
		
	}
	
	@Override
	public void render() {
		super.render();
	}
	
	public interface IActivityRequestHandler
	{
		public void showRateus();
		public void showAds(boolean show);
		public void showInterstitialAds(boolean show);
		public void toSpeech(String string);
		public void showShareus();
		public void showExit();
	}
	
}
