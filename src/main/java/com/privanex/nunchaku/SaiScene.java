/*
 * Builds the sai screen on top of ToolScene: two WeaponSprite panels side by side, three hidden
 * grey grid lines with number labels, a replacement theme toggle, and a help button that shows or
 * hides the grid. The base constructor calls createSprites before this constructor body runs, so
 * the textures, regions and sounds are already loaded when the body uses lineRegion for the lines.
 * The z-indices keep the grid below the help button, and sortChildren applies them. onHide undoes
 * createSprites by unloading the textures and releasing the sounds.
 */
package com.privanex.nunchaku;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * The sai: two side-by-side weapon panels, hidden grid lines with labels, a theme toggle placed
 * for this screen, and a help button.
 */
public final class SaiScene extends ToolScene {
    Sound flipSound;
    Sound crossSound;
    Sound hitSound;

    /**
     * Both panels take this scene as owner, and both are registered as touch areas so that they
     * receive presses.
     */
    WeaponSprite leftButton;
    WeaponSprite rightButton;
    /**
     * Two 240-wide panels fill the 480-wide camera: left x = 480/4 - 120 = 0, right x = 480*3/4 -
     * 120 = 240.
     */
    float panelWidth = 240.0f;
    /**
     * Panels are taller than the 800-high camera. y = 800 - 960 = -160 puts their bottom edge on
     * the screen's bottom edge.
     */
    float panelHeight = 960.0f;
    /**
     * These fields are assigned in createSprites, which runs inside the ToolScene constructor
     * before this class's field initializers. They must have no initializer, because one would run
     * after that call and reset the field to null.
     */
    public BitmapTexture frameTexture;
    public TextureRegion frameRegion;
    public BitmapTexture lineTexture;
    public TextureRegion lineRegion;
    /**
     * All three channels get the same value, so the lines and labels are a neutral grey.
     */
    Color lineColor = new Color(
            MainActivity.parseHexFraction("ae"),
            MainActivity.parseHexFraction("ae"),
            MainActivity.parseHexFraction("ae")
    );
    /**
     * All six start hidden, and SaiHelpToggleSprite switches them together.
     */
    Sprite gridLineOne;
    Sprite gridLineTwo;
    Sprite gridLineThree;
    TextLabel labelOne;
    TextLabel labelTwo;
    TextLabel labelThree;
    /**
     * Declared as a Sprite but built as a SaiHelpToggleSprite.
     */
    Sprite helpButton;

    public SaiScene(MainActivity main) {
        super(main);
        // Every position below is computed from this fixed camera size and not from the real
        // screen.
        float cameraWidth = 480.0f;
        float cameraHeight = 800.0f;

        // With touch-area binding, the panel that received the down event keeps receiving move and
        // up events after the finger leaves its bounds.
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);
        setTouchAreaBindingOnActionDownEnabled(true);

        setBackground(new Background(1, 1, 1));

        // sprites
        leftButton = new WeaponSprite(this,
                cameraWidth * 1 / 4 - panelWidth / 2, cameraHeight - panelHeight,
                panelWidth, panelHeight,
                main.vertexBufferObjectManager);
        // Attaching the panel only draws it; registering it as a touch area is what delivers
        // touches to it.
        attachChild(leftButton);
        registerTouchArea(leftButton);

        rightButton = new WeaponSprite(this,
                cameraWidth * 3 / 4 - panelWidth / 2, cameraHeight - panelHeight,
                panelWidth, panelHeight,
                main.vertexBufferObjectManager);
        attachChild(rightButton);
        registerTouchArea(rightButton);

        // Only the right panel is given direction -1. The left one keeps whatever WeaponSprite
        // sets.
        rightButton.direction = -1;

        // A vertical line, 4 wide and full height, centred on the screen: x = 240 - 2 = 238. It
        // uses lineRegion, which is null if the texture load in createSprites failed.
        gridLineOne = new Sprite(
                cameraWidth / 2.0f - 2, 0,
                4.0f, cameraHeight,
                lineRegion,
                main.vertexBufferObjectManager);
        attachChild(gridLineOne);
        gridLineOne.setColor(lineColor);
        gridLineOne.setVisible(false);
        gridLineOne.setZIndex(0);

        // Built exactly like gridLineOne, then turned horizontal by the rotation below.
        gridLineTwo = new Sprite(
                cameraWidth / 2.0f - 2, 0,
                4.0f, cameraHeight,
                lineRegion,
                main.vertexBufferObjectManager);
        // Rotating 90 degrees about local (2, 266.7) turns the vertical line into a horizontal one
        // at y ≈ 266.7. Its 800 length still spans the 480 width.
        gridLineTwo.setRotationCenter(2, cameraHeight * 1 / 3.0f);
        gridLineTwo.setRotation(90);
        attachChild(gridLineTwo);
        gridLineTwo.setColor(lineColor);
        gridLineTwo.setVisible(false);
        gridLineTwo.setZIndex(0);

        gridLineThree = new Sprite(
                cameraWidth / 2.0f - 2, 0,
                4.0f, cameraHeight,
                lineRegion,
                main.vertexBufferObjectManager);
        // The same rotation about 800 * 2/3 ≈ 533.3 gives the second horizontal line.
        gridLineThree.setRotationCenter(2, cameraHeight * 2 / 3.0f);
        gridLineThree.setRotation(90);
        attachChild(gridLineThree);
        gridLineThree.setColor(lineColor);
        gridLineThree.setVisible(false);
        gridLineThree.setZIndex(0);

        // labels
        labelOne = new TextLabel(main,
                cameraWidth / 2, 10,
                "1    1", main.smallFont);
        // The new text has the same six-character length as the text the label was built with.
        labelOne.setAlignedText(1, "1    1");
        attachChild(labelOne);
        labelOne.setColor(lineColor);
        labelOne.setVisible(false);
        labelOne.setZIndex(0);

        labelTwo = new TextLabel(main,
                cameraWidth / 2, cameraHeight * 1 / 3.0f + 10,
                "1    1", main.smallFont);
        // Built with the same text as labelOne, then given its own number. Align 1 centres it on x
        // = 240.
        labelTwo.setAlignedText(1, "2    2");
        attachChild(labelTwo);
        labelTwo.setColor(lineColor);
        labelTwo.setVisible(false);
        labelTwo.setZIndex(0);

        labelThree = new TextLabel(main,
                cameraWidth / 2, cameraHeight * 2 / 3.0f + 10,
                "1    1", main.smallFont);
        labelThree.setAlignedText(1, "3    3");
        attachChild(labelThree);
        labelThree.setColor(lineColor);
        labelThree.setVisible(false);
        labelThree.setZIndex(0);

        // update theme toggle position
        detachChild(themeToggle);
        unregisterTouchArea(themeToggle);
        themeToggle = null;
        themeToggle = new ToggleBackgroundSprite(this,
                cameraWidth - 60, cameraHeight - 50,
                main.themeIconRegion, main.vertexBufferObjectManager);
        // This black is overwritten by the theme branch below.
        themeToggle.setColor(0, 0, 0);
        attachChild(themeToggle);
        registerTouchArea(themeToggle);
        // Theme 0 is light and any other value is dark. This branch also replaces the white
        // background set earlier.
        if (selectedTheme == 0) {
            themeToggle.setColor(0.8f, 0.8f, 0.8f);
            setBackground(new Background(1, 1, 1));
        } else {
            themeToggle.setColor(0.2f, 0.2f, 0.2f);
            setBackground(new Background(0, 0, 0));
        }

        // add help button
        helpButton = new SaiHelpToggleSprite(this,
                cameraWidth - 120, cameraHeight - 50, main.visibilityIconRegion,
                main.vertexBufferObjectManager);
        attachChild(helpButton);
        registerTouchArea(helpButton);
        // Z-index 2 keeps it above the lines and labels at 0 once the children are sorted.
        helpButton.setZIndex(2);

        // The z-indices take effect only after this sort. Without it, drawing follows attach
        // order.
        sortChildren();
        registerUpdateHandler(new EmptyUpdateHandler(this));
    }

    @Override
    public void createSprites() {
        // Textures load before sounds. An IOException in the texture block skips its remaining
        // steps, so those fields stay null.
        final MainActivity main = activity;
        try {
            // Each opener is handed this scene and the number 2. BitmapTexture reads the image
            // through it here, which is where an IOException can arise.
            frameTexture = new BitmapTexture(main.activityInstance.getTextureManager(),
                    new InitializationOpener(this, 2));
            lineTexture = new BitmapTexture(main.activityInstance.getTextureManager(),
                    new YandexInterstitialLoadListener(this, 2));
            // load() hands each texture to the texture manager. The two regions are then
            // extracted, each covering its whole texture.
            frameTexture.load();
            lineTexture.load();
            frameRegion = TextureRegionFactory.extractFromTexture(frameTexture);
            lineRegion = TextureRegionFactory.extractFromTexture(lineTexture);
        } catch (IOException e) {
            Debug.e(e);
        }
        // Any other exception while creating sounds is dropped without logging. Sounds not yet
        // created stay null.
        try {
            // Each sound is read from the app's assets through the application context.
            hitSound = SoundFactory.createSoundFromAsset(main.activityInstance.getSoundManager(),
                    main.activityInstance.getApplicationContext(), "tool_4/hit.ogg");
            flipSound = SoundFactory.createSoundFromAsset(main.activityInstance.getSoundManager(),
                    main.activityInstance.getApplicationContext(), "tool_4/flip.ogg");
            crossSound = SoundFactory.createSoundFromAsset(main.activityInstance.getSoundManager(),
                    main.activityInstance.getApplicationContext(), "tool_4/cross.ogg");
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        }
    }

    /**
     * Releases what createSprites loaded. One try covers every step, so the first exception, such
     * as a NullPointerException from a field left null by a failed load, skips all later releases.
     */
    @Override
    public void onHide() {
        // release textures and sounds
        try {
            frameTexture.unload();
            frameTexture = null;
            lineTexture.unload();
            lineTexture = null;
            // The regions are dropped after the textures they were cut from.
            frameRegion = null;
            lineRegion = null;
            hitSound.release();
            hitSound = null;
            flipSound.release();
            flipSound = null;
            crossSound.release();
            crossSound = null;

        } catch (Exception e) {
            Debug.e(e);
        }
        // Requests a collection now that the references are dropped. The VM may ignore the
        // request.
        System.gc();
    }

}
