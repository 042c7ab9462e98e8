/*
 * Runs a kettlebell screen on a fixed 480 by 800 field: a weight sprite rests near the bottom, and
 * updatePower turns how far the rest height lies below baseY into a power level from 1 to 15. That
 * level picks a sound, a vibration length, a particle count and, from level 10 up, a randomly
 * rotated full-screen flash with an extra sound. createSprites fills the texture and sound fields
 * that the constructor and updatePower read, onShow resets the lift state and camera, and onHide
 * releases every resource. Particles are drawn from a ProjectilePool and handed back through
 * recycleProjectile. The constructor registers KettlebellTouchListener and KettlebellUpdateHandler
 * on this scene; lifting, touchHistory and baseY are package-visible for them.
 */
package com.privanex.nunchaku;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public final class KettlebellScene extends ToolScene {

    /**
     * Played as the extra flash sound at level 15.
     */
    Sound sound63;

    /**
     * The same value is used on all three channels, so the colour is a gray; the power label and
     * every particle use it.
     */
    Color particleColor = new Color(MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"));

    /**
     * Source of particle sprites; see ProjectilePool for how items are created and reused.
     */
    private ProjectilePool projectilePool;

    /**
     * Twenty floats that onShow and updatePower both zero after each lift.
     */
    float[] touchHistory;

    Sprite weightSprite;

    Sprite flashSprite;

    AlphaModifier flashModifier;

    Sprite visibilityButton;

    TextLabel powerLabel;

    PhysicsHandler weightPhysics;

    Sound kettlebellSound1;

    Sound kettlebellSound2;

    Sound kettlebellSound3;

    Sound kettlebellSound4;

    Sound kettlebellSound5;

    Sound kettlebellSound6;

    Sound kettlebellSound7;

    Sound kettlebellSound8;

    Sound sound57;

    Sound sound58;

    Sound sound59;

    Sound sound60;

    Sound sound61;


    public BitmapTexture weightTexture;

    public BitmapTexture effectTexture;

    public TextureRegion weightRegion;

    public TextureRegion effectRegion;

    /**
     * Size of the weight sprite; the constructor centres it horizontally and sets its bottom on
     * the 800 high field.
     */
    float weightWidth = 300.0f;

    float weightHeight = 424.5f;

    /**
     * Rest Y of the weight, captured after layout as 800 - 424.5 = 375.5; updatePower snaps the
     * sprite back here and measures power from it.
     */
    float weightY = 0.0f;

    long lastUpdateTime = 0;

    long shakeStepMs = 10;

    /**
     * Set by updatePower from level 4 up (15, 20, ... 55) and cleared to 0 by onShow; levels 1 to
     * 3 leave it as it was.
     */
    int stageLimit = 0;

    int shakeOffsetX = 0;

    int shakeOffsetY = 0;

    /**
     * Time of the last vibration, not of the last spawn; updatePower vibrates only when more than
     * spawnIntervalMs (150 ms) has passed since then. A quick second lift therefore still plays
     * its sound and fires particles, but skips the vibration.
     */
    long lastSpawnTime = 0;

    long spawnIntervalMs = 150;

    /**
     * Read by updatePower as the reference height; this class never writes it, so it stays 0
     * unless other code changes it.
     */
    float baseY = 0.0f;

    float dragDeltaY = 1.0f;

    float dragWeightY = 0.0f;

    boolean lifting = false;

    /**
     * Level of the last lift, kept in 1..15; particles read it through their scene to scale their
     * speed.
     */
    int power = 1;

    public KettlebellScene(MainActivity mainActivity) {
        // The super constructor already loads the resources, through its own activity field.
        super(mainActivity);
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        this.projectilePool = new ProjectilePool(this, mainActivity.circleRegion);
        this.touchHistory = new float[20];
        // The label sits at (5, 4), because 0 / 6.0 + 4 is 4. It stays hidden until toggled, and
        // updatePower rewrites its text after every lift.
        TextLabel textLabel = new TextLabel(mainActivity, 5.0f, 0 / 6.0f + 4.0f, "Power 0/15", mainActivity.smallFont);
        this.powerLabel = textLabel;
        textLabel.setText(0, "Power 0/15");
        attachChild(this.powerLabel);
        this.powerLabel.setColor(this.particleColor);
        this.powerLabel.setVisible(false);
        this.powerLabel.setZIndex(0);
        // Field width and height, the same size onShow gives the camera.
        float f3 = 480;
        float f4 = 800;
        // x = 240 - 150 = 90 and y = 800 - 424.5 = 375.5. The sprite is built from weightRegion,
        // so createSprites must already have run or the region is null.
        this.weightSprite = new DitheredKettlebellSprite(this, (f3 / 2.0f) - (this.weightWidth / 2.0f), f4 - this.weightHeight, this.weightWidth, this.weightHeight, this.weightRegion, mainActivity.vertexBufferObjectManager);
        this.weightSprite.setZIndex(1);
        attachChild(this.weightSprite);
        // Pivot near the bottom middle of the weight, at (141, 382.05) in sprite space.
        this.weightSprite.setRotationCenter(this.weightWidth * 0.47f, this.weightHeight * 0.9f);
        this.weightSprite.getX();
        this.weightY = this.weightSprite.getY();
        // 240 - 800 = -560. The flash is rotated about its own centre, starts fully transparent
        // and has z 20 so it draws over everything else; updatePower shows it by setting alpha 1.
        this.flashSprite = new DitheredFlashSprite(this, (f3 / 2.0f) - f4, f4 * 2.0f, f4 * 2.0f, this.effectRegion, mainActivity.vertexBufferObjectManager);
        this.flashSprite.setRotationCenter(this.flashSprite.getWidth() / 2.0f, this.flashSprite.getHeight() / 2.0f);
        attachChild(this.flashSprite);
        this.flashSprite.setAlpha(0.0f);
        this.flashSprite.setZIndex(20);
        this.flashModifier = new AlphaModifier(0.0f, 0.0f, 0.0f);
        // Swaps the theme toggle inherited from ToolScene. The old one is detached and
        // unregistered first so it no longer draws or receives touches, and the new one goes at
        // (420, 750) in the bottom-right corner.
        detachChild(this.themeToggle);
        unregisterTouchArea(this.themeToggle);
        this.themeToggle = null;
        float f5 = f3 - 60.0f;
        float f6 = f4 - 50.0f;
        DarkModeToggleSprite toggleSprite = new DarkModeToggleSprite(this, f5, f6, mainActivity.themeIconRegion, mainActivity.vertexBufferObjectManager);
        this.themeToggle = toggleSprite;
        toggleSprite.setColor(0.0f, 0.0f, 0.0f);
        attachChild(this.themeToggle);
        registerTouchArea(this.themeToggle);
        // Theme 0 gives a white background with a light toggle and a black flash; any other value
        // gives the dark variant. The flash colour is always the opposite of the background, so it
        // stays visible.
        if (this.selectedTheme == 0) {
            this.themeToggle.setColor(0.8f, 0.8f, 0.8f);
            setBackground(new Background(1.0f, 1.0f, 1.0f));
            this.flashSprite.setColor(0.0f, 0.0f, 0.0f);
        } else {
            this.themeToggle.setColor(0.2f, 0.2f, 0.2f);
            setBackground(new Background(0.0f, 0.0f, 0.0f));
            this.flashSprite.setColor(1.0f, 1.0f, 1.0f);
        }
        // Placed at (360, 750), just left of the theme toggle, to show or hide the power label.
        this.visibilityButton = new PowerLabelToggleSprite(this, f3 - 120.0f, f6, mainActivity.visibilityIconRegion, mainActivity.vertexBufferObjectManager);
        attachChild(this.visibilityButton);
        registerTouchArea(this.visibilityButton);
        // Moves the weight by velocity each frame; updatePower stops it by zeroing the vertical
        // velocity.
        PhysicsHandler physicsHandler = new PhysicsHandler(this.weightSprite);
        this.weightPhysics = physicsHandler;
        this.weightSprite.registerUpdateHandler(physicsHandler);
        // The z-indices were set after the children were attached, so sorting is needed for the
        // draw order label 0, weight 1, particles 5, flash 20.
        sortChildren();
        setOnSceneTouchListener(new KettlebellTouchListener(this));
        registerUpdateHandler(new KettlebellUpdateHandler(this));
    }

    /**
     * Hides and freezes a particle before it goes back to the pool, so it is neither drawn nor
     * moved while idle; the pool's recycle hook sets the same two flags.
     */
    static void recycleProjectile(KettlebellScene kettlebellScene, ProjectileSprite projectileSprite) {
        projectileSprite.setVisible(false);
        projectileSprite.setIgnoreUpdate(true);
        kettlebellScene.projectilePool.recyclePoolItem(projectileSprite);
    }

    /**
     * Loads the two bitmap textures and the fourteen sounds. An IOException from the textures is
     * only logged and leaves the texture and region fields null. Sounds load in order inside one
     * try, so a failure leaves that sound and every later one null, which is why updatePower
     * null-checks each sound before playing it. Any other exception is swallowed without a log.
     */
    @Override
    public final void createSprites() {
        MainActivity mainActivity = this.activity;
        try {
            this.weightTexture = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new SquareImageOpener(this, 1));
            this.effectTexture = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new RectangleImageOpener(this, 1));
            // load() sends the bitmap to the texture manager; the regions then cover each whole
            // texture.
            this.weightTexture.load();
            this.effectTexture.load();
            this.weightRegion = TextureRegionFactory.extractFromTexture(this.weightTexture);
            this.effectRegion = TextureRegionFactory.extractFromTexture(this.effectTexture);
        } catch (IOException e3) {
            Debug.e(e3);
        }
        try {
            this.kettlebellSound1 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell1.ogg");
            this.kettlebellSound2 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell2.ogg");
            this.kettlebellSound3 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell3.ogg");
            this.kettlebellSound4 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell4.ogg");
            this.kettlebellSound5 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell5.ogg");
            this.kettlebellSound6 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell6.ogg");
            this.kettlebellSound7 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell7.ogg");
            this.kettlebellSound8 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/kettlebell8.ogg");
            this.sound57 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/57.ogg");
            this.sound58 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/58.ogg");
            this.sound59 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/59.ogg");
            this.sound60 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/60.ogg");
            this.sound61 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/61.ogg");
            this.sound63 = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "tool_3/63.ogg");
        } catch (IOException e4) {
            e4.printStackTrace();
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts each showing with no lift in progress, cleared history and stage, and the camera set
     * to the 480 by 800 field at the origin.
     */
    @Override
    public final void onShow() {
        this.lifting = false;
        for (int i = 0; i < 20; i++) {
            this.touchHistory[i] = 0.0f;
        }
        this.stageLimit = 0;
        Camera camera = this.activity.camera;
        int width = MainActivity.cameraWidth;
        camera.set(0.0f, 0.0f, 480, 800);
    }

    /**
     * Unloads both textures and releases every sound, nulling each field. All of it sits in one
     * try, so an exception, for example from a sound that never loaded, stops the remaining
     * releases and is only logged. The fields must be loaded again before the scene draws or plays
     * them.
     */
    @Override
    public final void onHide() {
        try {
            this.weightTexture.unload();
            this.weightTexture = null;
            this.effectTexture.unload();
            this.effectTexture = null;
            this.weightRegion = null;
            this.effectRegion = null;
            this.kettlebellSound1.release();
            this.kettlebellSound1 = null;
            this.kettlebellSound2.release();
            this.kettlebellSound2 = null;
            this.kettlebellSound3.release();
            this.kettlebellSound3 = null;
            this.kettlebellSound4.release();
            this.kettlebellSound4 = null;
            this.kettlebellSound5.release();
            this.kettlebellSound5 = null;
            this.kettlebellSound6.release();
            this.kettlebellSound6 = null;
            this.kettlebellSound7.release();
            this.kettlebellSound7 = null;
            this.kettlebellSound8.release();
            this.kettlebellSound8 = null;
            this.sound57.release();
            this.sound57 = null;
            this.sound58.release();
            this.sound58 = null;
            this.sound59.release();
            this.sound59 = null;
            this.sound60.release();
            this.sound60 = null;
            this.sound61.release();
            this.sound61 = null;
            this.sound63.release();
            this.sound63 = null;
        } catch (Exception e3) {
            Debug.e(e3);
        }
        // Only a request; the runtime may ignore it.
        System.gc();
    }

    // Drops the weight back, derives the power level from the swing height and plays
    // the matching sound, vibration and particle burst.
    public final void updatePower() {
        // Stops the weight and puts it back at its rest height before scoring.
        this.weightPhysics.setVelocityY(0.0f);
        this.weightSprite.setY(this.weightY);
        long currentTimeMillis = System.currentTimeMillis();
        // Each 40 units between the rest height and baseY adds one level, and the int cast
        // truncates. For example, with baseY at 55.5, (375.5 - 55.5) / 40 = 8. A negative distance
        // truncates to 0 or below and is then clamped to 1.
        int i = (int) ((this.weightY - this.baseY) / 40.0f);
        this.power = i;
        if (i < 1) {
            this.power = 1;
        }
        if (this.power > 15) {
            this.power = 15;
        }
        int i2 = this.power;
        MainActivity mainActivity = this.activity;
        // Particle count for the lift: levels 1 and 2 keep 0, level 3 takes the 5 set below, and
        // higher levels overwrite it (8, 12, 17, 22, 27, 35, 43, 46, 49, 52, 55, 58).
        int i3 = 0;
        if (i2 == 1) {
            Sound sound = this.kettlebellSound1;
            if (sound != null) {
                sound.play();
            }
            // Vibration length follows 70 + 20 * (power - 1) ms, from 70 at level 1 up to 350 at
            // level 15, and is subject to the 150 ms throttle.
            if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                vibrate(70L);
                this.lastSpawnTime = currentTimeMillis;
            }
        } else if (i2 == 2) {
            Sound sound2 = this.kettlebellSound1;
            if (sound2 != null) {
                sound2.play();
            }
            if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                vibrate(90L);
                this.lastSpawnTime = currentTimeMillis;
            }
        } else {
            i3 = 5;
            if (i2 == 3) {
                Sound sound3 = this.kettlebellSound2;
                if (sound3 != null) {
                    sound3.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(110L);
                    this.lastSpawnTime = currentTimeMillis;
                }
            } else if (i2 == 4) {
                Sound sound4 = this.kettlebellSound2;
                if (sound4 != null) {
                    sound4.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(130L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 15;
                i3 = 8;
            } else if (i2 == 5) {
                Sound sound5 = this.kettlebellSound3;
                if (sound5 != null) {
                    sound5.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(150L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 20;
                // Level 5 re-sorts the scene before particles are added; the loop below sorts
                // again whenever it adds particles.
                this.self.sortChildren();
                i3 = 12;
            } else if (i2 == 6) {
                Sound sound6 = this.kettlebellSound4;
                if (sound6 != null) {
                    sound6.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(170L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 25;
                i3 = 17;
            } else if (i2 == 7) {
                Sound sound7 = this.kettlebellSound5;
                if (sound7 != null) {
                    sound7.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(190L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 30;
                i3 = 22;
            } else if (i2 == 8) {
                Sound sound8 = this.kettlebellSound6;
                if (sound8 != null) {
                    sound8.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(210L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 34;
                i3 = 27;
            } else if (i2 == 9) {
                Sound sound9 = this.kettlebellSound7;
                if (sound9 != null) {
                    sound9.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(230L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 39;
                i3 = 35;
            } else if (i2 == 10) {
                Sound sound10 = this.kettlebellSound8;
                if (sound10 != null) {
                    sound10.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(250L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 45;
                // From level 10 up, the flash is turned to a random 0..359 degrees and shown at
                // full alpha. It is paired with sound57, then 58, 59, 60, 61 and 63 for levels 11
                // to 15.
                int angle = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle);
                this.flashSprite.setAlpha(1.0f);
                Sound sound11 = this.sound57;
                if (sound11 != null) {
                    sound11.play();
                }
                i3 = 43;
            } else if (i2 == 11) {
                Sound sound12 = this.kettlebellSound8;
                if (sound12 != null) {
                    sound12.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(270L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 47;
                int angle2 = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle2);
                this.flashSprite.setAlpha(1.0f);
                Sound sound13 = this.sound58;
                if (sound13 != null) {
                    sound13.play();
                }
                i3 = 46;
            } else if (i2 == 12) {
                Sound sound14 = this.kettlebellSound8;
                if (sound14 != null) {
                    sound14.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(290L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                i3 = 49;
                this.stageLimit = 49;
                int angle3 = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle3);
                this.flashSprite.setAlpha(1.0f);
                Sound sound15 = this.sound59;
                if (sound15 != null) {
                    sound15.play();
                }
            } else if (i2 == 13) {
                Sound sound16 = this.kettlebellSound8;
                if (sound16 != null) {
                    sound16.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(310L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 51;
                int angle4 = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle4);
                this.flashSprite.setAlpha(1.0f);
                Sound sound17 = this.sound60;
                if (sound17 != null) {
                    sound17.play();
                }
                i3 = 52;
            } else if (i2 == 14) {
                Sound sound18 = this.kettlebellSound8;
                if (sound18 != null) {
                    sound18.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(330L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 53;
                int angle5 = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle5);
                this.flashSprite.setAlpha(1.0f);
                Sound sound19 = this.sound61;
                if (sound19 != null) {
                    sound19.play();
                }
                i3 = 55;
            } else if (i2 == 15) {
                Sound sound20 = this.kettlebellSound8;
                if (sound20 != null) {
                    sound20.play();
                }
                if (currentTimeMillis - this.lastSpawnTime > this.spawnIntervalMs && mainActivity.vibrationEnabled) {
                    vibrate(350L);
                    this.lastSpawnTime = currentTimeMillis;
                }
                this.stageLimit = 55;
                int angle6 = mainActivity.random.nextInt(360);
                this.flashSprite.setRotation(angle6);
                this.flashSprite.setAlpha(1.0f);
                Sound sound21 = this.sound63;
                if (sound21 != null) {
                    sound21.play();
                }
                i3 = 58;
            } else {
                i3 = 0;
            }
        }
        if (i3 != 0) {
            for (int i4 = 0; i4 < i3; i4++) {
                // The pool either reuses a hidden sprite, which its obtain hook makes visible and
                // active again, or builds a new one already attached to the scene.
                ProjectileSprite projectileSprite = (ProjectileSprite) this.projectilePool.obtainPoolItem();
                int width = MainActivity.cameraWidth;
                // Every particle starts at the bottom centre; 230 is 240 minus half the 20-unit
                // particle width.
                projectileSprite.setPosition((480 / 2.0f) - 10.0f, 800);
                KettlebellScene kettlebellScene = projectileSprite.scene;
                MainActivity mainActivity2 = kettlebellScene.activity;
                // speed = power * 250 / 15 + 250, so level 3 gives 300 and level 15 gives 500.
                projectileSprite.speed = (kettlebellScene.power * projectileSprite.baseSpeed) / 15.0f + projectileSprite.baseSpeed;
                // Fade time is 0.5 to 1.49 seconds, in 0.01 steps.
                projectileSprite.fadeDuration = 0.5f + (mainActivity2.random.nextInt(100) / 100.0f);
                // Removed before reset and register, so a reused sprite never carries the same
                // modifier twice.
                projectileSprite.unregisterEntityModifier(projectileSprite.fadeModifier);
                projectileSprite.fadeModifier.reset(projectileSprite.fadeDuration, 1.0f, 0.0f);
                projectileSprite.registerEntityModifier(projectileSprite.fadeModifier);
                // The horizontal velocity lies in [-2s, 2s) and the vertical in (-4s, -s], where s
                // is speed. At level 15 that is -1000..999 and -500 down to -1999. nextInt needs a
                // positive bound, which holds because speed is at least about 266.
                projectileSprite.velocityX = (projectileSprite.speed * (-2.0f)) + mainActivity2.random.nextInt((int) (projectileSprite.speed * 4.0f));
                projectileSprite.velocityY = (-projectileSprite.speed) - mainActivity2.random.nextInt((int) (projectileSprite.speed * 3.0f));
                // Scale ranges from 0.2 to 0.99.
                projectileSprite.setScale(mainActivity2.random.nextInt(80) / 100.0f + 0.2f);
                projectileSprite.setRotation(mainActivity2.random.nextInt(360));
                projectileSprite.physicsHandler.setVelocity(projectileSprite.velocityX, projectileSprite.velocityY);
            }
            // Places the new particles, at z 5, between the weight and the flash.
            this.self.sortChildren();
        }
        // Clears the lift state so the next swing starts fresh.
        this.lifting = false;
        for (int i5 = 0; i5 < 20; i5++) {
            this.touchHistory[i5] = 0.0f;
        }
        // Updates the label, for example to "Power 8/15".
        this.powerLabel.setText(0, "Power " + Integer.toString(this.power) + "/15");
    }
}
