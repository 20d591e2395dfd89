/*
 * Shows the start screen with the same dancing animations and a single column of four buttons:
 * play, rate, share and exit. render calls update, which caps the time step, advances the
 * animations and tests a fresh touch against the button rectangles, and then calls draw. Play
 * loads assets and opens MenuScreen. Rate, share and exit hand off to game.handler, and exit also
 * stops the background music first.
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MidScreen extends ScreenAdapter {

    int buttonWidth = 80;
    int buttonHeight = 60;
    int buttonYLevel = 370;
    /**
     * One column spanning x 133–213, with rows at y 280, 220, 160 and 100.
     */
    int buttonXLevel = 133;

    KidsLearning game;

    OrthographicCamera guiCam;
    Rectangle buttonPlayBounds;
    Rectangle buttonRateusBounds;
    Rectangle buttonShareusBounds;
    Rectangle buttonExitBounds;
    KidsAnim kidsAnim1;
    KidsAnim kidsAnim2;
    Vector3 touchPoint;

    /**
     * Static, so it outlives any single screen object; each new MidScreen resets it to false.
     */
    static boolean playSelected;

    public MidScreen(KidsLearning game) {
        this.game = game;

        guiCam = new OrthographicCamera(320, 480);
        guiCam.position.set(320 / 2, 480 / 2, 0);
        buttonPlayBounds = new Rectangle(buttonXLevel, buttonYLevel -90, buttonWidth, buttonHeight);
        buttonRateusBounds = new Rectangle(buttonXLevel, buttonYLevel -150, buttonWidth, buttonHeight);
        buttonShareusBounds = new Rectangle(buttonXLevel, buttonYLevel -210, buttonWidth, buttonHeight);
        buttonExitBounds = new Rectangle(buttonXLevel, buttonYLevel -270, buttonWidth, buttonHeight);
        kidsAnim1 = new KidsAnim(0,20,40, 90);
        kidsAnim2= new KidsAnim(1,235,40, 90);

        touchPoint = new Vector3();
        playSelected=false;
    }

    @Override
    public void render(float delta) {
        update(delta);
        draw();
    }

    public void update(float deltaTime) {

        if (deltaTime > 0.1f)
            deltaTime = 0.1f;

        kidsAnim1.update(deltaTime);
        kidsAnim2.update(deltaTime);

        if (Gdx.input.justTouched()) {
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Assets.load runs before the MenuScreen is constructed and shown, so whatever it
            // prepares exists by the menu's first frame.
            if (buttonPlayBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                playSelected= true;
                Assets.load();
                game.setScreen(new MenuScreen(game));
                return;
            }
            // Rate and share stay on this screen and return at once, so only one action runs per
            // touch.
            if (buttonRateusBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.handler.showRateus();
                return;
            }
            if (buttonShareusBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.handler.showShareus();
                return;
            }
            // This is the last check, so no return is needed; the music is stopped before the exit
            // handler runs.
            if (buttonExitBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                Assets.backgroundMusic.stop();
                game.handler.showExit();
            }
        }

    }

    /**
     * Same back-to-front order as the menu: background, a narrower 145-wide panel at x 100,
     * animations, then the four buttons.
     */
    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.enableBlending();
        game.batcher.begin();
        game.batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
        game.batcher.draw(Assets.backgroundOptionsRegion,100, 0, 145, 400);

        renderAnims();

        if(!playSelected) {
            game.batcher.draw(Assets.buttonPlayRegion, buttonXLevel, buttonYLevel - 90, buttonWidth, buttonHeight);
        }else{
            System.out.println("presesd button");
            game.batcher.draw(Assets.buttonPlayRegion, buttonXLevel, buttonYLevel - 90, buttonWidth, buttonHeight);
        }
        game.batcher.draw(Assets.buttonRateusRegion, buttonXLevel, buttonYLevel -150, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonShareusRegion, buttonXLevel, buttonYLevel -210, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonExitRegion, buttonXLevel, buttonYLevel -270, buttonWidth, buttonHeight);
        game.batcher.end();
    }

    private void renderAnims() {
        TextureRegion keyFrame = Assets.kidsdance1Anim.getKeyFrame(kidsAnim1.stateTime, 0);
        TextureRegion keyFrame1 = Assets.kidsdance2Anim.getKeyFrame(kidsAnim2.stateTime, 0);
        game.batcher.draw(keyFrame,kidsAnim1.position.x, kidsAnim1.position.y, 80, 220);
        game.batcher.draw(keyFrame1,kidsAnim2.position.x, kidsAnim2.position.y, 80, 220);

    }

    @Override
    public void pause() {

    }
}
