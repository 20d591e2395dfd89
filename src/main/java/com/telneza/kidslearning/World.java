/*
 * Holds a learning session's state in world units (10×15): two animations, a category code and one
 * item index per category. update only advances the two animations. The type and the indices are
 * public fields with no logic of their own in this class.
 */
package com.telneza.kidslearning;

public class World {
    public interface WorldListener {
        public void hit();
    }

    public static final float WORLD_WIDTH = 10;
    public static final float WORLD_HEIGHT = 15;

    public final WorldListener listener;

    public KidsAnim kidsAnim;
    public KidsAnim beeAnim;

    public float lastTimeImgShown=1f;
    public int game_type;

    public int alphabetIndex;
    public int numIndex;
    public int colorsIndex;
    public int fruitsIndex;
    public int monthsIndex;
    public int objectsIndex;
    public int weekdaysIndex;

    public World (WorldListener listener) {
        this.listener = listener;
        // Positions are in world units, matching WorldRenderer's 10×15 camera: the kid is at the
        // left edge and the bee near the right.
        kidsAnim = new KidsAnim(1,0.1f,2.7f, 90);
        beeAnim = new KidsAnim(2,7.5f,3, 90);
        alphabetIndex=0;
        numIndex=0;
        colorsIndex=0;
        fruitsIndex=0;
        monthsIndex=0;
        objectsIndex=0;
        weekdaysIndex=0;
    }

    public void update (float deltaTime) {
        updateAnim(deltaTime);
    }

    private void updateAnim(float deltaTime) {
        kidsAnim.update(deltaTime);
        beeAnim.update(deltaTime);
    }
}
