/*
 * Punching-bag tool scene. The constructor builds a box2d world with a static anchor, a chain and
 * a 150-mass bag, joined by two braked revolute joints. Sprites are tied to bodies by physics
 * connectors, and the tap area and three bottom buttons are added. createSprites loads the four
 * textures those sprites use, and onHide unloads them. Dust sprites come from a DustPool through
 * obtainItem and recycleItem, and updateColors applies colorIndex to the bag, chain and top
 * button.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;

import java.io.IOException;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.debug.Debug;

/**
 * Physics rig: a static anchor holds the chain through a braked revolute joint, and the body hangs
 * from the chain through a second joint.
 */
public final class PunchingBagScene extends ToolScene {
	/**
	 * With {50, 50}, a vibration waits 50 ms and then runs for 50 ms.
	 */
	long[] vibratePattern;
	private PhysicsWorld physicsWorld;
	public TextureRegion bodyRegion;
	public TextureRegion chainRegion;
	private BitmapTexture bodyTexture;
	private BitmapTexture chainTexture;
	private DustPool spritePool;
	Sprite bodySprite;
	Sprite tapSprite;
	Sprite chainSprite;
	Sprite anchorSprite;
	Body bodyPhysics;
	Body chainPhysics;
	Body anchorPhysics;
	RevoluteJointDef anchorJointDef;
	RevoluteJointDef chainJointDef;
	/**
	 * Starting physics positions of the chain and bag, read once after the bodies are made.
	 */
	float chainX;
	float chainY;
	float bodyX;
	float bodyY;
	/**
	 * Layout sizes in 480x800 scene units; anchorY - 30 is the bag sprite's top y.
	 */
	float bodyHeight;
	float bodyWidth;
	float anchorY;
	float chainWidth;
	float anchorX;
	private BitmapTexture buttonTexture;
	public TextureRegion buttonRegion;
	private BitmapTexture cancelTexture;
	public TextureRegion cancelRegion;
	Sprite topButton;
	Sprite muteToggle;
	Sprite pauseButton;
	boolean dimmed;
	/**
	 * Palette index from 0 to 6 used by updateColors; 0 is white.
	 */
	public int colorIndex;
	
	public PunchingBagScene(MainActivity activity) {
		super(activity);
		colorIndex = 0;
		dimmed = false;
		// Android vibration patterns alternate off and on times in milliseconds.
		long[] pattern = { 50L, 50L };
		vibratePattern = pattern;
		bodyHeight = 630f;
		bodyWidth = 163.79999f;
		anchorY = 138.6f;
		chainWidth = 14.553f;
		anchorX = 113.400024f;
		// Density 1, elasticity 0.5 and friction 0.5, shared by all three bodies.
		FixtureDef pieceFixtureDef = PhysicsFactory.createFixtureDef(1f, 0.5f, 0.5f);
		chainX = 0f;
		chainY = 0f;
		bodyX = 0f;
		bodyY = 0f;
		setBackground(new Background(1f, 1f, 1f));
		TextureRegion driver = activity.dustRegion;
		spritePool = new DustPool(this, driver);
		// Gravity is 30 along +y, which points down in AndEngine coordinates. Sleeping is
		// disabled.
		physicsWorld = new PhysicsWorld(new Vector2(0.0f, 30f), false);
		// Registering the world as an update handler makes it step every frame with the scene.
		registerUpdateHandler(physicsWorld);
		// Centred at x = 240 - 163.8/2 ≈ 158.1. The regions are set only by createSprites, so they
		// hold whatever it has loaded by this point.
		attachChild(bodySprite = new DitheredBagSprite(this, 480 / 2f - bodyWidth / 2f, anchorY - 30f, bodyWidth, bodyHeight, bodyRegion, activity.vertexBufferObjectManager));
		// z 1 puts the bag above the chain and anchor at 0 and below the buttons at 2.
		bodySprite.setZIndex(1);
		tapSprite = new ImpulseTouchSprite(this, anchorX, bodyWidth, bodyHeight * 0.82f, activity.splashRegion, activity.vertexBufferObjectManager);
		// As a child of the bag, the tap area moves and rotates with it.
		bodySprite.attachChild(tapSprite);
		tapSprite.setZIndex(2);
		tapSprite.setVisible(false);
		registerTouchArea(tapSprite);
		attachChild(chainSprite = new DitheredChainSprite(this, 480 / 2f - chainWidth / 2f + 3f, chainWidth, anchorY, chainRegion, activity.vertexBufferObjectManager));
		chainSprite.setZIndex(0);
		(anchorSprite = new AnchorSprite(this, 480 / 2f - 10f + 3f, bodyRegion, activity.vertexBufferObjectManager))
		  .setColor(0f, 0f, 0f);
		attachChild(anchorSprite);
		anchorSprite.setZIndex(0);
		// The anchor is never shown; its sprite only gives the static body a size and position.
		anchorSprite.setVisible(false);
		// createBoxBody sizes each body from its sprite, so each sprite must exist before its
		// body.
		bodyPhysics = PhysicsFactory.createBoxBody(physicsWorld, bodySprite, BodyType.DynamicBody, pieceFixtureDef);
		// The two trues make the connector copy both position and rotation from the body to the
		// sprite on every step.
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(bodySprite, bodyPhysics, true, true));
		// Replaces the density-derived mass with 150 after the box is created.
		MassData md = bodyPhysics.getMassData();
		md.mass = 150f;
		// setMassData takes a whole MassData, so the current one is fetched and edited. With mass
		// 150 the bag is far heavier than the chain, whose mass still comes from density.
		bodyPhysics.setMassData(md);
		MainActivity.logDebug("Mass "+Float.toString(bodyPhysics.getMass()));
		chainPhysics = PhysicsFactory.createBoxBody(physicsWorld, chainSprite, BodyType.DynamicBody, pieceFixtureDef);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(chainSprite, chainPhysics, true, true));
		// A static body never moves, so the anchor joint's pivot stays fixed in the world.
		anchorPhysics = PhysicsFactory.createBoxBody(physicsWorld, anchorSprite, BodyType.StaticBody, pieceFixtureDef);
		physicsWorld.registerPhysicsConnector(new PhysicsConnector(anchorSprite, anchorPhysics, true, true));
		// Initial body positions in physics units, captured before the joints are added.
		bodyX = bodyPhysics.getPosition().x;
		bodyY = bodyPhysics.getPosition().y;
		chainX = chainPhysics.getPosition().x;
		chainY = chainPhysics.getPosition().y;
		anchorJointDef = new RevoluteJointDef();
		// Motor speed 0 with a torque cap acts as a brake. The chain turns only when more than 150
		// of torque acts on it.
		anchorJointDef.initialize(anchorPhysics, chainPhysics, anchorPhysics.getWorldCenter());
		anchorJointDef.enableMotor = true;
		anchorJointDef.motorSpeed = 0f;
		anchorJointDef.maxMotorTorque = 150f;
		physicsWorld.createJoint(anchorJointDef);
		chainJointDef = new RevoluteJointDef();
		// The pivot is 1.9 m from the chain centre, which is 60.8 px at AndEngine's default 32 px
		// per metre. The lower torque cap of 15 lets the body swing more freely than the chain.
		chainJointDef.initialize(chainPhysics, bodyPhysics, chainPhysics.getWorldPoint(new Vector2(0f, 1.9f)));
		chainJointDef.enableMotor = true;
		chainJointDef.motorSpeed = 0f;
		chainJointDef.maxMotorTorque = 15f;
		physicsWorld.createJoint(chainJointDef);
		// The layout assumes an 800-pixel-high scene, so the buttons sit at y = 750.
		float height = 800f;
		// Each button is both attached and registered; attaching alone would draw it without
		// delivering taps.
		attachChild(topButton = new ColorCycleButton(this, height - 50f, cancelRegion, activity.vertexBufferObjectManager));
		registerTouchArea(topButton);
		topButton.setZIndex(2);
		// The three bottom buttons share y = 750; this toggle sits at x = 360 and the reset button
		// at x = 300.
		attachChild(muteToggle = new DustToggleSprite(this, 480 - 120f, height - 50f, activity.toggleButtonRegion, activity.vertexBufferObjectManager));
		registerTouchArea(muteToggle);
		muteToggle.setZIndex(2);
		// dimmed was just set to false, so at construction the toggle is always drawn at full
		// colour.
		if (dimmed == true) {
			muteToggle.setColor(0.5f, 0.5f, 0.5f);
		} else {
			muteToggle.setColor(1f, 1f, 1f);
		}
		attachChild(pauseButton = new ResetSprite(this, 480 - 180f, height - 50f, buttonRegion, activity.vertexBufferObjectManager));
		registerTouchArea(pauseButton);
		pauseButton.setZIndex(2);
		// updateColors touches topButton, bodySprite and chainSprite, so it can run only after all
		// three exist; colorIndex 0 gives white here.
		updateColors();
		// Needed so the zIndex values set above take effect in draw order.
		sortChildren();
	}
	
	static FadingSprite obtainItem(PunchingBagScene scene) {
		// The cast requires DustPool to hand out FadingSprite items.
		return (FadingSprite)scene.spritePool.obtainPoolItem();
	}

	/**
	 * Hides the item and stops its updates before returning it to the pool, matching the pool's
	 * own recycle hook.
	 */
	static void recycleItem(PunchingBagScene scene, FadingSprite item) {
		item.setVisible(false);
		item.setIgnoreUpdate(true);
		scene.spritePool.recyclePoolItem(item);
	}
	
	@Override
	public final void createSprites() {
		MainActivity activity = this.activity;
		// An IOException is logged and any other exception is swallowed. Either way, regions after
		// the failing step stay unchanged.
		try {
			cancelTexture = new BitmapTexture(activity.activityInstance.getTextureManager(), new BowColorOpener(this, 1));
			chainTexture = new BitmapTexture(activity.activityInstance.getTextureManager(), new ChainAssetOpener(this, 1));
			buttonTexture = new BitmapTexture(activity.activityInstance.getTextureManager(), new InitializationOpener(this, 1));
			bodyTexture = new BitmapTexture(activity.activityInstance.getTextureManager(), new YandexInterstitialLoadListener(this, 1));
			bodyTexture.load();
			chainTexture.load();
			buttonTexture.load();
			cancelTexture.load();
			// Each region spans its whole texture.
			bodyRegion = TextureRegionFactory.extractFromTexture(bodyTexture);
			chainRegion = TextureRegionFactory.extractFromTexture(chainTexture);
			buttonRegion = TextureRegionFactory.extractFromTexture(buttonTexture);
			cancelRegion = TextureRegionFactory.extractFromTexture(cancelTexture);
		} catch (IOException e) {
			Debug.e(e);
		} catch (Exception e) {}
	}
	
	@Override
	public final void onHide() {
		// An exception here stops the sequence partway, leaving later textures loaded and their
		// fields set.
		try {
			// Each texture is unloaded before its field is cleared, and regions are cleared only
			// after all four unloads succeed.
			bodyTexture.unload();
			bodyTexture = null;
			cancelTexture.unload();
			cancelTexture = null;
			chainTexture.unload();
			chainTexture = null;
			buttonTexture.unload();
			buttonTexture = null;
			bodyRegion = null;
			chainRegion = null;
			buttonRegion = null;
			cancelRegion = null;
		} catch (Exception e) {
			Debug.e(e);
		}
		// Sits outside the try, so a collection is requested even when an unload threw.
		System.gc();
	}

	/**
	 * Tints the top button, body and chain for colorIndex 0 to 6. Any other value leaves the
	 * current colours unchanged.
	 */
	public final void updateColors() {
		// The checks are separate ifs rather than else-ifs, but only one can match a given
		// colorIndex.
		if (colorIndex == 0) {
			topButton.setColor(1f, 1f, 1f);
			bodySprite.setColor(1f, 1f, 1f);
			chainSprite.setColor(1f, 1f, 1f);
		}
		if (colorIndex == 1) {
			topButton.setColor(1f, 1f, 0.6f);
			bodySprite.setColor(1f, 1f, 0.6f);
			chainSprite.setColor(1f, 1f, 0.6f);
		}
		if (colorIndex == 2) {
			// MainActivity.parseHexFraction turns each hex pair into a colour fraction; the same
			// three calls repeat for each sprite.
			topButton.setColor(MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("a2"), MainActivity.parseHexFraction("f6"));
			bodySprite.setColor(MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("a2"), MainActivity.parseHexFraction("f6"));
			chainSprite.setColor(MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("a2"), MainActivity.parseHexFraction("f6"));
		}
		// For example, colorIndex 3 sets red to 0.6 with full green and blue on all three sprites.
		if (colorIndex == 3) {
			topButton.setColor(0.6f, 1f, 1f);
			bodySprite.setColor(0.6f, 1f, 1f);
			chainSprite.setColor(0.6f, 1f, 1f);
		}
		if (colorIndex == 4) {
			topButton.setColor(1f, 0.5f, 0.5f);
			bodySprite.setColor(1f, 0.5f, 0.5f);
			chainSprite.setColor(1f, 0.5f, 0.5f);
		}
		if (colorIndex == 5) {
			topButton.setColor(MainActivity.parseHexFraction("ab"), MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("ab"));
			bodySprite.setColor(MainActivity.parseHexFraction("ab"), MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("ab"));
			chainSprite.setColor(MainActivity.parseHexFraction("ab"), MainActivity.parseHexFraction("ff"), MainActivity.parseHexFraction("ab"));
		}
		if (colorIndex == 6) {
			topButton.setColor(MainActivity.parseHexFraction("91"), MainActivity.parseHexFraction("c5"), MainActivity.parseHexFraction("ff"));
			bodySprite.setColor(MainActivity.parseHexFraction("91"), MainActivity.parseHexFraction("c5"), MainActivity.parseHexFraction("ff"));
			chainSprite.setColor(MainActivity.parseHexFraction("91"), MainActivity.parseHexFraction("c5"), MainActivity.parseHexFraction("ff"));
		}
	}

}
