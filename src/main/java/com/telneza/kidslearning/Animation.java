package com.telneza.kidslearning;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Frame animation of the dancers and the bee. Mode 0 loops; any other mode stops on the last
 * frame. libGDX's own Animation does the work.
 */
public class Animation {
	final com.badlogic.gdx.graphics.g2d.Animation<TextureRegion> frames;

	public Animation(float frameDuration, TextureRegion... keyFrames)
	{
		frames = new com.badlogic.gdx.graphics.g2d.Animation<TextureRegion>(frameDuration, keyFrames);
	}

	public TextureRegion getKeyFrame(float stateTime, int mode)
	{
		return frames.getKeyFrame(stateTime, mode == 0);
	}
}
