package com.telneza.kidslearning;

/**
 * A GameObject that moves; KidsAnim is one.
 */
public class DynamicGameObject extends GameObject {

	public DynamicGameObject(float x, float y, float width, float height)
	{
		super(x, y, width, height);
	}
}
