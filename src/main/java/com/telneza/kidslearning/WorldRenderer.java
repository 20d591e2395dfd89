/*
 * Draws the game world with its own camera of 10 by 15 world units, so positions and sizes here do
 * not depend on screen pixels. render first draws the background in an opaque batch pass, then
 * opens a second pass with blending for the animations, the board and the current board item. The
 * item's image is chosen from the category stored in world.game_type and that category's index on
 * World.
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WorldRenderer {
    static final float FRUSTUM_WIDTH = 10;
    static final float FRUSTUM_HEIGHT = 15;
    public static Texture background;

	int fistNam=1;

	World world;
	OrthographicCamera cam;
	SpriteBatch batch;

	public WorldRenderer (SpriteBatch batch, World world) {
		this.world = world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		// With the camera centered at (5, 7.5), the view spans 0 to 10 across and 0 to 15 up.
		this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batch = batch;
	}

	public void render () {
		cam.update();
		batch.setProjectionMatrix(cam.combined);
		renderBackground();
		renderObjects();
	}

	public void renderBackground () {
		// Blending is turned off because nothing lies behind the background; renderObjects turns
		// it back on.
		batch.disableBlending();
		batch.begin();
		// The origin is derived from the camera, so the region always fills the view exactly; with
		// the current position this gives (0, 0).
		batch.draw(Assets.background1Region, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH,
				FRUSTUM_HEIGHT);
		batch.end();
	}

	public void renderObjects () {
		batch.enableBlending();
		batch.begin();
		// The call order is the layering: animations first, then the board and bottom strip over
		// them, then the board item on top of the board.
		renderAnim();
		renderBottom();
		renderBoardItem();
		batch.end();
	}

	private void renderBottom() {
		batch.draw(Assets.backgroundBoardRegion,2.6f,2, 5, 10);
		batch.draw(Assets.bottomStripRegion,0,0.8f, 10, 2);
	}

	private void renderAnim() {
		TextureRegion keyFrame = Assets.kidsdance2Anim.getKeyFrame(world.kidsAnim.stateTime, 0);
		batch.draw(keyFrame,world.kidsAnim.position.x, world.kidsAnim.position.y, 2.5f, 5.5f);
		TextureRegion keyFrame1 = Assets.beeAnim.getKeyFrame(world.beeAnim.stateTime, 0);
		batch.draw(keyFrame1,world.beeAnim.position.x, world.beeAnim.position.y, 2.5f, 5.5f);

	}

	private void renderBoardItem() {
		// game_type holds the category id that MenuScreen assigns. Any other value draws nothing.
		if(world.game_type==KidsLearning.ALPHABETS){
			// The nine-argument draw places the region at (3.5, 5.2) with origin 0,0, size 3 by 6,
			// scale 1 and no rotation. The index must lie within the array, or indexing throws.
			batch.draw(Assets.alpha[world.alphabetIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.NUMBERS){
			batch.draw(Assets.num[world.numIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.COLORS){
			batch.draw(Assets.colors[world.colorsIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.FRUITS){
			batch.draw(Assets.fruits[world.fruitsIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.MONTHS){
			batch.draw(Assets.months[world.monthsIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.OBJECTS){
			batch.draw(Assets.objects[world.objectsIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}else if(world.game_type==KidsLearning.WEEKDAYS){
			batch.draw(Assets.weekdays[world.weekdaysIndex],3.5f,5.2f,0,0,3,6,1,1,0);
		}
	}
}
