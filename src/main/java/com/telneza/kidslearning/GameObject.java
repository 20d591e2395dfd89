/*
 * Pairs a position with a bounding rectangle, both starting at the same corner (x, y).
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;
	
	public GameObject(float x, float y,float width, float height)
	{
		position = new Vector2(x,y);
		bounds = new Rectangle(x,y,width,height);
	}
}
