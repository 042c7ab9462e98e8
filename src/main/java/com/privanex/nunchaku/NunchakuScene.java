/*
 * Sets up the nunchaku screen on a fixed 480x800 pixel layout over a white background. The
 * constructor places two hidden centre lines and four hidden labels, which
 * NunchakuHelpToggleSprite shows or hides together. It also places an anchor and a swing arm
 * carrying a hidden strike sprite, a chain of six links between them, and two buttons near the
 * bottom. The anchor becomes a static Box2D body and the arm a dynamic one, tied through the links
 * by revolute joints and directly by one distance joint, and physics connectors copy each body
 * back onto its sprite. Touches and per-frame work go to NunchakuTouchListener and
 * NunchakuUpdateHandler. createSprites fills the texture regions and airSound that these sprites
 * use, and onHide unloads and clears them.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Builds a Box2D nunchaku: a static anchor box and a dynamic swing arm, joined by a chain of six
 * links using revolute joints.
 */
public final class NunchakuScene
extends ToolScene {
    boolean dimmed;
    /**
     * Height in pixels of both swingArm and anchorSprite. The strike sprite's length is 0.82 of
     * it, which is 246 for 300.
     */
    float armLength;
    /**
     * Width shared by swingArm and anchorSprite. Both are centred on x = 240 by subtracting half
     * of it, giving x ≈ 225.9 for 28.125.
     */
    float armWidth;
    /**
     * Kept as a field, this holds the arm-to-anchor distance joint definition that the end of the
     * constructor fills and passes to createJoint.
     */
    DistanceJointDef distanceJointDef;
    Sprite leftButton;
    Sprite rightButton;
    public TextureRegion backgroundTexture;
    public TextureRegion armTexture;
    public TextureRegion ropeTexture;
    protected BitmapTexture backgroundTextureHolder;
    protected BitmapTexture armTextureHolder;
    protected BitmapTexture effectTextureHolder;
    protected BitmapTexture ropeTextureHolder;
    Sound airSound;
    /**
     * Vibration pattern of two 50 ms entries.
     */
    long[] vibratePattern = new long[]{50L, 50L};
    /**
     * Vertical gap between the anchor's top (y = 300) and the arm's top (y = 366). The first
     * link's start position also subtracts it.
     */
    float pivotOffset = 66.0f;
    /**
     * The constructor uses it only to centre the links, while chainWidth sets their drawn width,
     * so each link spans x ≈ 236.54 to 242.96.
     */
    float chainColumnWidth = 6.93f;
    private PuffPool spritePool;
    float strikeX = 54.0f;
    /**
     * Height of each link sprite. Scaled by 0.8, it also sets the 9.6 px step between link tops.
     */
    float chainLinkHeight = 12.0f;
    float chainWidth = 6.4284f;
    float swingAngle = 0.0f;
    float swingSpeed = 0.0f;
    Sprite rightRope;
    Sprite leftRope;
    TextLabel rotateLeftButton;
    TextLabel rotateRightButton;
    TextLabel strikeLeftButton;
    TextLabel strikeRightButton;
    Sprite swingArm;
    Sprite strikeSprite;
    float strikeAngle = 0.0f;
    float strikeSpeed = 0.0f;
    boolean isStriking = false;
    int hitCount = 0;
    Sprite anchorSprite;
    Body leftBody;
    Body anchorBody;
    /**
     * One fixture definition shared by all six link bodies, so the filter and sensor flag set in
     * the constructor apply to every link.
     */
    final FixtureDef sensorFixtureDef = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);
    /**
     * Index-aligned with chainBodies. Index 0 hangs from the anchor, and index 5 is also joined to
     * the arm.
     */
    Sprite[] chainSprites;
    Body[] chainBodies;
    long rotateDelay = 50L;
    long lastTouchTime = 0L;
    boolean swingLeft = false;
    boolean strikePressed = false;
    Color tintColor;
    float defaultArmWidth;
    float defaultArmLength;
    int touchIndex;
    // Drag state of the strike handle (ArmDragSprite) and the anchor (AnchorDragSprite).
    boolean dragging;
    boolean touchDragging;
    float dragOffsetX;
    float dragOffsetY;

    /**
     * Pool items come back already attached to swingArm, because PuffPool attaches them when it
     * allocates them.
     */
    static PooledSprite obtainPoolSprite(NunchakuScene gameScene) {
        // The cast expects PuffPool to yield PooledSprite items, which is the type
        // recyclePoolSprite hands back.
        return (PooledSprite)gameScene.spritePool.obtainPoolItem();
    }

    /**
     * Hides the sprite and stops its updates before it goes back to the pool.
     */
    static void recyclePoolSprite(NunchakuScene gameScene, PooledSprite pooledSprite) {
        pooledSprite.setVisible(false);
        pooledSprite.setIgnoreUpdate(true);
        gameScene.spritePool.recyclePoolItem(pooledSprite);
    }

    public NunchakuScene(MainActivity mainActivity) {
        super(mainActivity);
        // The arm and the anchor get separate definitions because their filters differ. All three
        // definitions start with density 1, elasticity 0.5 and friction 0.5.
        FixtureDef bodyFixtureDef = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);
        FixtureDef anchorFixtureDef = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);
        this.armLength = 300.0f;
        this.armWidth = 28.125f;
        // The same value goes on all three channels. This one colour tints both centre lines and
        // all four labels.
        this.tintColor = new Color(MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"));
        // Taken after the sizes are set, so the defaults are 28.125 wide and 300 long.
        this.defaultArmWidth = this.armWidth;
        this.defaultArmLength = this.armLength;
        this.touchIndex = 0;
        this.dimmed = false;
        this.setBackground(new Background(1.0f, 1.0f, 1.0f));
        // Registering the physics world as an update handler steps the simulation with the scene;
        // without it the bodies never move.
        this.registerUpdateHandler(mainActivity.physicsWorld);
        // The touch area that receives the down event keeps getting that touch's move and up
        // events, even after the finger leaves it.
        this.setTouchAreaBindingOnActionDownEnabled(true);
        this.spritePool = new PuffPool(this, mainActivity.poolSpriteRegion);
        // Every fixture uses category 4, and the masks are 2 or 8. Since 4 & 2 == 0 and 4 & 8 ==
        // 0, the arm, the links and the anchor never collide through masks.
        bodyFixtureDef.filter.groupIndex = 2;
        bodyFixtureDef.filter.categoryBits = 4;
        bodyFixtureDef.filter.maskBits = 2;
        // All six links share positive group 1, which overrides the masks in Box2D. isSensor means
        // they only report overlap and never push apart.
        this.sensorFixtureDef.filter.groupIndex = 1;
        this.sensorFixtureDef.filter.categoryBits = 4;
        this.sensorFixtureDef.filter.maskBits = 2;
        this.sensorFixtureDef.isSensor = true;
        anchorFixtureDef.filter.groupIndex = 3;
        anchorFixtureDef.filter.categoryBits = 4;
        anchorFixtureDef.filter.maskBits = 8;
        // Centre of the 480x800 layout: f = 240, f2 = 400.
        float f = 480.0f / 2.0f;
        float f2 = 800.0f / 2.0f;
        VertexBufferObjectManager vertexBufferObjectManager = mainActivity.vertexBufferObjectManager;
        // A 4 px vertical line centred on x = 240, spanning the full height. It starts hidden.
        this.rightRope = new Sprite(f - 2.0f, 0.0f, 4.0f, 800.0f, this.ropeTexture, vertexBufferObjectManager);
        this.attachChild(this.rightRope);
        this.rightRope.setColor(this.tintColor);
        this.rightRope.setVisible(false);
        // Z-index 0 keeps the lines and labels below the anchor (1), the links, strike sprite and
        // buttons (2) and the arm (3) once sortChildren runs.
        this.rightRope.setZIndex(0);
        VertexBufferObjectManager vertexBufferObjectManager2 = mainActivity.vertexBufferObjectManager;
        // Built at the same spot as rightRope, then turned by the rotation below.
        this.leftRope = new Sprite(f - 2.0f, 0.0f, 4.0f, 800.0f, this.ropeTexture, vertexBufferObjectManager2);
        // Rotated 90° about its own middle (2, 400), which is screen point (240, 400), so it
        // becomes the horizontal centre line.
        this.leftRope.setRotationCenter(2.0f, f2);
        this.leftRope.setRotation(90.0f);
        this.attachChild(this.leftRope);
        this.leftRope.setColor(this.tintColor);
        this.leftRope.setVisible(false);
        this.leftRope.setZIndex(0);
        Font font = mainActivity.smallFont;
        // The left labels sit 5 px from the left edge and the right labels at x = 475. Rotate
        // labels sit just below the centre line, strike labels at the top. All start hidden.
        this.rotateLeftButton = new TextLabel(mainActivity, 5.0f, f2 + 5.0f, "Rotate left", font);
        this.rotateLeftButton.setAlignedText(0, "Rotate left");
        this.attachChild(this.rotateLeftButton);
        this.rotateLeftButton.setColor(this.tintColor);
        this.rotateLeftButton.setVisible(false);
        this.rotateLeftButton.setZIndex(0);
        font = mainActivity.smallFont;
        this.rotateRightButton = new TextLabel(mainActivity, 480.0f - 5.0f, f2 + 5.0f, "Rotate right", font);
        this.rotateRightButton.setAlignedText(2, "Rotate right");
        this.attachChild(this.rotateRightButton);
        this.rotateRightButton.setColor(this.tintColor);
        this.rotateRightButton.setVisible(false);
        this.rotateRightButton.setZIndex(0);
        font = mainActivity.smallFont;
        this.strikeLeftButton = new TextLabel(mainActivity, 5.0f, 5.0f, "Strike left", font);
        this.strikeLeftButton.setAlignedText(0, "Strike left");
        this.attachChild(this.strikeLeftButton);
        this.strikeLeftButton.setColor(this.tintColor);
        this.strikeLeftButton.setVisible(false);
        this.strikeLeftButton.setZIndex(0);
        font = mainActivity.smallFont;
        this.strikeRightButton = new TextLabel(mainActivity, 480.0f - 5.0f, 5.0f, "Strike right", font);
        this.strikeRightButton.setAlignedText(2, "Strike right");
        this.attachChild(this.strikeRightButton);
        this.strikeRightButton.setColor(this.tintColor);
        this.strikeRightButton.setVisible(false);
        this.strikeRightButton.setZIndex(0);
        // f3 = 400 - 100 = 300 is the anchor's top edge.
        float f3 = f2 - 100.0f;
        float f4 = this.armWidth;
        float f5 = this.armLength;
        TextureRegion textureRegion = this.backgroundTexture;
        VertexBufferObjectManager vertexBufferObjectManager3 = mainActivity.vertexBufferObjectManager;
        // Arm at x = 240 - 28.125 / 2 ≈ 225.9 and y = 300 + 66 = 366, so it is 66 px below the
        // anchor and the same size as it.
        this.swingArm = new DitheredArmSprite(this, f - f4 / 2.0f, f3 + this.pivotOffset, f4, f5, textureRegion, vertexBufferObjectManager3);
        this.attachChild(this.swingArm);
        // The highest z-index in the scene, so the arm draws over the links and the anchor.
        this.swingArm.setZIndex(3);
        float f9      = this.strikeX;
        f4           = this.armWidth;
        // Strike sprite length is 0.82 * 300 = 246. As a child of swingArm it moves and rotates
        // with the arm.
        float f8     = this.armLength * 0.82f;
        TextureRegion textureRegion2 = mainActivity.strikeTextureRegion;
        VertexBufferObjectManager vertexBufferObjectManager4 = mainActivity.vertexBufferObjectManager;
        this.strikeSprite = new ArmDragSprite(this, f9, f4, f8, textureRegion2, vertexBufferObjectManager4);
        this.swingArm.attachChild(this.strikeSprite);
        this.strikeSprite.setZIndex(2);
        this.strikeSprite.setVisible(false);
        // Registered on the scene although it is a child of swingArm. Its hit test uses its
        // scene-transformed bounds, so the hit area moves and rotates with the arm.
        this.registerTouchArea(this.strikeSprite);
        // Same size as the arm, at y = 300.
        this.anchorSprite = new AnchorDragSprite(this, f - this.armWidth / 2.0f, f3, this.armWidth, this.armLength, this.backgroundTexture, mainActivity.vertexBufferObjectManager);
        this.attachChild(this.anchorSprite);
        this.anchorSprite.setZIndex(1);
        // The anchor is registered as a touch area as well, so it gets touches independently of
        // the arm's strike sprite.
        this.registerTouchArea(this.anchorSprite);
        // The arm is dynamic and the anchor is static. Both connectors copy position and rotation
        // from body to sprite each step.
        this.leftBody = PhysicsFactory.createBoxBody(mainActivity.physicsWorld, this.swingArm, BodyDef.BodyType.DynamicBody, bodyFixtureDef);
        mainActivity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(this.swingArm, this.leftBody, true, true));
        this.anchorBody = PhysicsFactory.createBoxBody(mainActivity.physicsWorld, this.anchorSprite, BodyDef.BodyType.StaticBody, anchorFixtureDef);
        mainActivity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(this.anchorSprite, this.anchorBody, true, true));
        // Six links. The loop bound and the i == 5 branch both rely on this count, so changing it
        // means changing all three places.
        this.chainSprites = new Sprite[6];
        this.chainBodies = new Body[6];
        // The first link starts at 300 - 66 + 60 = 294.
        float f6 = f3 - this.pivotOffset + 20.0f + 40.0f;
        for (int i = 0; i < 6; ++i) {
            // Every link gets x = 240 - 6.93 / 2 = 236.535, so the chain starts as a straight
            // vertical column.
            this.chainSprites[i] = new DitheredLinkSprite(this, f - this.chainColumnWidth / 2.0f, f6, this.chainWidth, this.chainLinkHeight, this.armTexture, mainActivity.vertexBufferObjectManager);
            this.attachChild(this.chainSprites[i]);
            this.chainSprites[i].setZIndex(2);
            // Each next link starts 12 * 0.8 = 9.6 px below the previous one's top, so
            // neighbouring links overlap by 2.4 px.
            f6 = this.chainLinkHeight * 0.8f + this.chainSprites[i].getY();
            // Each body is created right after its sprite is placed, so the link bodies start at y
            // = 294, 303.6, 313.2, and so on.
            this.chainBodies[i] = PhysicsFactory.createBoxBody(mainActivity.physicsWorld, this.chainSprites[i], BodyDef.BodyType.DynamicBody, this.sensorFixtureDef);
            mainActivity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(this.chainSprites[i], this.chainBodies[i], true, true));
            RevoluteJointDef revoluteJointDef = new RevoluteJointDef();
            DistanceJointDef distanceJointDef = new DistanceJointDef();
            // Link 0 is pinned to the anchor at its local point (-0.05, -4.5). Later links pin
            // their top (0, 0.15) to the previous link's bottom (0, -0.15). Units are Box2D
            // metres.
            if (i == 0) {
                // initialize derives local anchors from the given world point, and the two set
                // calls then overwrite them. The joint therefore uses the fixed local points even
                // where those points do not meet in the starting layout.
                revoluteJointDef.initialize(this.chainBodies[i], this.anchorBody, this.chainBodies[i].getWorldPoint(new Vector2(0.0f, 0.15f)));
                revoluteJointDef.localAnchorA.set(0.0f, 0.15f);
                revoluteJointDef.localAnchorB.set(-0.05f, -4.5f);
                mainActivity.physicsWorld.createJoint(revoluteJointDef);
                distanceJointDef.initialize(this.chainBodies[i], this.anchorBody, this.chainBodies[i].getWorldPoint(new Vector2(0.0f, 0.15f)), this.anchorBody.getWorldPoint(new Vector2(-0.05f, -4.5f)));
                distanceJointDef.localAnchorA.set(0.0f, 0.15f);
                distanceJointDef.localAnchorB.set(-0.05f, -4.5f);
            } else {
                revoluteJointDef.initialize(this.chainBodies[i], this.chainBodies[i - 1], this.chainBodies[i].getWorldPoint(new Vector2(0.0f, 0.15f)));
                revoluteJointDef.localAnchorA.set(0.0f, 0.15f);
                revoluteJointDef.localAnchorB.set(0.0f, -0.15f);
                mainActivity.physicsWorld.createJoint(revoluteJointDef);
                distanceJointDef.initialize(this.chainBodies[i], this.chainBodies[i - 1], this.chainBodies[i].getWorldPoint(new Vector2(0.0f, 0.15f)), this.chainBodies[i - 1].getWorldPoint(new Vector2(0.0f, -0.15f)));
                distanceJointDef.localAnchorA.set(0.0f, 0.15f);
                distanceJointDef.localAnchorB.set(0.0f, -0.15f);
            }
            // The last link gets a second revolute joint, from its bottom to the arm at the arm's
            // local (-0.05, -4.5), on top of the joint to link 4.
            if (i == 5) {
                // The same RevoluteJointDef object is reinitialised for this second joint. Reusing
                // it works because createJoint reads the definition at the moment the joint is
                // made.
                revoluteJointDef.initialize(this.chainBodies[i], this.leftBody, this.chainBodies[i].getWorldPoint(new Vector2(0.0f, -0.15f)));
                revoluteJointDef.localAnchorA.set(0.0f, -0.15f);
                revoluteJointDef.localAnchorB.set(-0.05f, -4.5f);
                mainActivity.physicsWorld.createJoint(revoluteJointDef);
                distanceJointDef.initialize(this.chainBodies[i], this.leftBody, this.chainBodies[i].getWorldPoint(new Vector2(0.0f, -0.15f)), this.leftBody.getWorldPoint(new Vector2(-0.05f, -4.5f)));
                distanceJointDef.localAnchorA.set(0.0f, -0.15f);
                distanceJointDef.localAnchorB.set(-0.05f, -4.5f);
            }
        }
        // A direct distance joint keeps the arm's and anchor's (-0.05, -4.5) points at the
        // separation they had at this moment.
        this.distanceJointDef = new DistanceJointDef();
        // initialize takes the current distance between the two points as the joint length. Both
        // bodies have the same size and the same x, and the arm sits 66 px lower, so the length is
        // those 66 px converted to metres.
        this.distanceJointDef.initialize(this.leftBody, this.anchorBody, this.leftBody.getWorldPoint(new Vector2(-0.05f, -4.5f)), this.anchorBody.getWorldPoint(new Vector2(-0.05f, -4.5f)));
        mainActivity.physicsWorld.createJoint(this.distanceJointDef);
        // Both buttons sit at y = 750, at x = 300 and x = 360.
        f = 800.0f - 50.0f;
        this.leftButton = new PuffToggleSprite(this, 480.0f - 180.0f, f, mainActivity.toggleButtonRegion, mainActivity.vertexBufferObjectManager);
        this.attachChild(this.leftButton);
        // Registering makes the button receive touches; attaching it only makes it draw.
        this.registerTouchArea(this.leftButton);
        this.leftButton.setZIndex(2);
        // Sets the starting tint from dimmed: 0.5 on each channel when dimmed, full white
        // otherwise.
        if (this.dimmed) {
            this.leftButton.setColor(0.5f, 0.5f, 0.5f);
        } else {
            this.leftButton.setColor(1.0f, 1.0f, 1.0f);
        }
        // Given this scene so its taps can show or hide rightRope, leftRope and the four labels
        // together.
        this.rightButton = new NunchakuHelpToggleSprite(this, 480.0f - 120.0f, f, mainActivity.visibilityIconRegion, mainActivity.vertexBufferObjectManager);
        this.attachChild(this.rightButton);
        this.registerTouchArea(this.rightButton);
        this.rightButton.setZIndex(2);
        // Applies the z-indices set above; without this, draw order follows attach order.
        this.sortChildren();
        // Touch areas are offered each touch first. The help toggle always returns true, so taps
        // on it never reach this listener.
        this.setOnSceneTouchListener(new NunchakuTouchListener(this));
        // Added after the physics world, which was registered at the top of the constructor, so
        // each frame this handler runs after the physics step has moved the bodies.
        this.registerUpdateHandler(new NunchakuUpdateHandler(this));
    }

    /**
     * Each BitmapTexture gets an opener object built with this scene. load hands it to the texture
     * manager, and extractFromTexture wraps the whole texture as one region.
     */
    @Override
    public final void createSprites() {
        MainActivity mainActivity = this.activity;
        try {
            // Loads all four textures, then the sound. An IOException from the sound load is only
            // logged, and airSound then stays null.
            this.backgroundTextureHolder = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new SlideImageOpener(this, 2));
            this.armTextureHolder = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new SchoolbellImageOpener(this, 1));
            this.effectTextureHolder = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new ShareImageOpener(this, 2));
            this.ropeTextureHolder = new BitmapTexture(mainActivity.activityInstance.getTextureManager(), new UnityInitListener(this, 2));
            this.backgroundTextureHolder.load();
            this.armTextureHolder.load();
            this.effectTextureHolder.load();
            this.ropeTextureHolder.load();
            this.backgroundTexture = TextureRegionFactory.extractFromTexture(this.backgroundTextureHolder);
            this.armTexture = TextureRegionFactory.extractFromTexture(this.armTextureHolder);
            TextureRegionFactory.extractFromTexture(this.effectTextureHolder);
            this.ropeTexture = TextureRegionFactory.extractFromTexture(this.ropeTextureHolder);
            // Runs last in the try, so an IOException from any texture step also skips the sound
            // and leaves airSound unset.
            this.airSound = SoundFactory.createSoundFromAsset(mainActivity.activityInstance.getSoundManager(), mainActivity.activityInstance.getApplicationContext(), "mfx/air.ogg");
        }
        catch (IOException iOException) {
            Debug.e(iOException);
        }
    }

    @Override
    public final void onHide() {
        try {
            this.backgroundTextureHolder.unload();
            this.backgroundTextureHolder = null;
            this.armTextureHolder.unload();
            this.armTextureHolder = null;
            this.effectTextureHolder.unload();
            this.effectTextureHolder = null;
            this.ropeTextureHolder.unload();
            this.ropeTextureHolder = null;
            this.backgroundTexture = null;
            this.armTexture = null;
            this.ropeTexture = null;
            this.airSound.release();
            this.airSound = null;
        }
        catch (Exception exception) {
            Debug.e(exception);
        }
        // Runs whether or not the cleanup above threw, after as many references as possible have
        // been cleared.
        System.gc();
    }

}
