/*
 * Shows the category menu: each frame it advances two dancing-kid animations, hit-tests a touch
 * against eight fixed rectangles, and redraws the background, the animations and the button
 * images. Touching one of the seven category buttons plays a click, stores the category in
 * game.type, optionally speaks that category's first item, and switches to a new GameScreen. The
 * eighth button switches to MidScreen instead. All positions are in the 320 by 480 units of
 * guiCam, and the rectangles built in the constructor must stay in step with the coordinates used
 * in draw.
 */
package com.telneza.kidslearning;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MenuScreen extends ScreenAdapter {

    /**
     * Layout constants in camera units. buttonXLevel and buttonX1Level are the left and right
     * columns, and each row sits a fixed offset (90, 150, 210, 270) below buttonYLevel.
     */
    int buttonWidth = 80;
    int buttonHeight = 60;
    int buttonYLevel = 370;
    int buttonXLevel = 86;
    int buttonX1Level = 165;

    KidsLearning game;

    OrthographicCamera guiCam;
    Rectangle buttonAlphabetsBounds;
    Rectangle buttonNumbersBounds;
    Rectangle buttonColorsBounds;
    Rectangle buttonFruitsBounds;
    Rectangle buttonObjectsBounds;
    Rectangle buttonMonthsBounds;
    Rectangle buttonWeekdaysBounds;
    Rectangle buttonMainMenuBounds;
    KidsAnim kidsAnim1;
    KidsAnim kidsAnim2;

    Vector3 touchPoint;

    public MenuScreen(KidsLearning game) {
        this.game = game;

        guiCam = new OrthographicCamera(320, 480);
        // Centering the camera at half its size makes the visible area run from 0 to 320 across
        // and 0 to 480 up, with the origin at the bottom-left.
        guiCam.position.set(320 / 2, 480 / 2, 0);
        // Example: alphabets spans x 86 to 166 and y 280 to 340, while numbers starts at x 165.
        // The two columns therefore share a one-unit strip, and there the earlier check in update
        // wins.
        buttonAlphabetsBounds = new Rectangle(buttonXLevel, buttonYLevel -90, buttonWidth, buttonHeight);
        buttonNumbersBounds = new Rectangle(buttonX1Level, buttonYLevel -90, buttonWidth, buttonHeight);
        buttonColorsBounds = new Rectangle(buttonXLevel, buttonYLevel -150, buttonWidth, buttonHeight);
        buttonFruitsBounds = new Rectangle(buttonX1Level, buttonYLevel -150, buttonWidth, buttonHeight);
        buttonObjectsBounds = new Rectangle(buttonXLevel, buttonYLevel -210, buttonWidth, buttonHeight);
        buttonMonthsBounds = new Rectangle(buttonX1Level, buttonYLevel -210, buttonWidth, buttonHeight);
        buttonWeekdaysBounds = new Rectangle(buttonXLevel, buttonYLevel -270, buttonWidth, buttonHeight);
        // This one is a tall narrow button left of the grid, spanning x 36 to 68 and y 320 to 396.
        buttonMainMenuBounds = new Rectangle(buttonXLevel-50,buttonYLevel -50 , 32, 76);

        kidsAnim1 = new KidsAnim(0,20,40, 90);
        kidsAnim2= new KidsAnim(1,235,40, 90);

        // Reused for every touch, so no new vector is allocated per tap.
        touchPoint = new Vector3();
    }

    @Override
    public void render(float delta) {
        update(delta);
        draw();
    }

    public void update(float deltaTime) {

        // Capping the step at 0.1 seconds keeps the animations from jumping ahead after a long
        // stall between frames.
        if (deltaTime > 0.1f)
            deltaTime = 0.1f;

        kidsAnim1.update(deltaTime);
        kidsAnim2.update(deltaTime);

        if (Gdx.input.justTouched()) {
            // Converts screen pixels, where y grows downward, into camera units with y growing
            // upward, so the point can be tested against the button rectangles.
            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));

            // Every category branch follows the same order: click sound, set game.type, speak the
            // first item, then build the GameScreen. The return stops any later rectangle from
            // also matching the same touch.
            if (buttonAlphabetsBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.ALPHABETS;
                callToSpeech("a");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonNumbersBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.NUMBERS;
                callToSpeech("0");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonColorsBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.COLORS;
                callToSpeech("black");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonFruitsBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.FRUITS;
                callToSpeech("apple");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonObjectsBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.OBJECTS;
                callToSpeech("aeroplane");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonMonthsBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.MONTHS;
                callToSpeech("january");
                game.setScreen(new GameScreen(game));
                return;
            }
            if (buttonWeekdaysBounds.contains(touchPoint.x, touchPoint.y)) {
                Assets.clickSound.play();
                game.type=KidsLearning.WEEKDAYS;
                callToSpeech("sunday");
                game.setScreen(new GameScreen(game));
                return;
            }
            // This is the last check, so it needs no return, and unlike the category buttons it
            // plays no click and speaks nothing.
            if (buttonMainMenuBounds.contains(touchPoint.x, touchPoint.y)) {
                game.setScreen(new MidScreen(game));
            }

        }

    }

    private void callToSpeech(String text) {
        // Only speech is gated by this flag; the click sound in update plays regardless.
        if(Settings.soundEnabled) {
            game.handler.toSpeech(text);
        }
    }

    public void draw() {
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 0, 0, 1);
        gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        guiCam.update();
        game.batcher.setProjectionMatrix(guiCam.combined);
        game.batcher.enableBlending();
        game.batcher.begin();
        // Draw order sets the layering: the full-screen background, then the options panel, then
        // the dancers, then the buttons on top.
        game.batcher.draw(Assets.backgroundRegion, 0, 0, 320, 480);
        game.batcher.draw(Assets.backgroundOptionsRegion,80, 0, 170, 400);

        renderAnims();

        // These coordinates repeat the constructor's rectangles; moving a button here without
        // changing its bounds there would leave the touch area misplaced.
        game.batcher.draw(Assets.buttonAlphabetsRegion, buttonXLevel, buttonYLevel -90, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonNumbersRegion, buttonX1Level, buttonYLevel -90, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonColorsRegion, buttonXLevel, buttonYLevel -150, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonFruitsRegion, buttonX1Level, buttonYLevel -150, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonObjectsRegion, buttonXLevel, buttonYLevel -210, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonMonthsRegion, buttonX1Level, buttonYLevel -210, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonWeekdaysRegion, buttonXLevel, buttonYLevel -270, buttonWidth, buttonHeight);
        game.batcher.draw(Assets.buttonMainMenuRegion,buttonXLevel-50, buttonYLevel -50, 32, 76);
        game.batcher.end();
    }

    private void renderAnims() {
        // Each frame is picked from the stateTime that update advances on the matching KidsAnim,
        // and both dancers are drawn at 80 by 220.
        TextureRegion keyFrame = Assets.kidsdance1Anim.getKeyFrame(kidsAnim1.stateTime, 0);
        TextureRegion keyFrame1 = Assets.kidsdance2Anim.getKeyFrame(kidsAnim2.stateTime, 0);
        game.batcher.draw(keyFrame,kidsAnim1.position.x, kidsAnim1.position.y, 80, 220);
        game.batcher.draw(keyFrame1,kidsAnim2.position.x, kidsAnim2.position.y, 80, 220);

    }

    @Override
    public void pause() {

    }
}
