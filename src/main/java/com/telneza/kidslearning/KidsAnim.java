/*
 * Holds a positioned, sized object with a type, an angle and a stateTime; update only adds delta
 * to stateTime.
 */
package com.telneza.kidslearning;

public class KidsAnim extends DynamicGameObject {
	
	public static final int KIDSANIM_TYPE1 = 0;
	public static final int KIDSANIM_TYPE2 = 1;
	public static final int KIDSANIM_TYPE3 = 2;
	
	int type;
	int state;
	float stateTime;
	float angle;
	public static final float KIDSANIM_VELOCITY = 24f;
	public static final float KIDSANIM_WIDTH = 3f;
	public static final float KIDSANIM_HEIGHT = 6f;
	public KidsAnim(int type, float x, float y, float angle)
	{
		
		super(x,y,KIDSANIM_WIDTH,KIDSANIM_HEIGHT);
		this.type = type;
		this.angle = angle;
		this.stateTime = 0;
		// Takes 0.2f off the height of the bounds after the superclass constructor has set them
		// up.
		this.bounds.height = this.bounds.height - 0.2f;
		}
		
	
	public void update(float delta)
	{
		stateTime += delta;
	}
}
