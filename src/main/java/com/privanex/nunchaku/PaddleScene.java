/*
 * Builds a single-paddle tool scene. The constructor sizes and centres the paddle for the screen's
 * aspect ratio, records its start point, prepares the modifiers and swaps in a theme toggle.
 * createSprites loads the paddle texture and hit sound, and onHide unloads and drops them.
 * PaddleTouchListener reads paddle, the three modifiers, spriteX, spriteY and hitSound, so these
 * fields are the contract between the two classes.
 */
package com.privanex.nunchaku;

import android.util.DisplayMetrics;
import android.view.Display;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

import util.RandomHelper;

public final class PaddleScene extends ToolScene{
	
	Sound hitSound;
	
	
	/**
	 * Paddle size in the 480x800 layout; the constructor rescales baseHeight while baseWidth stays
	 * 400.
	 */
	float baseWidth = 400f;
	float baseHeight = 400f;
	
	/**
	 * Start position of the paddle, read back after it is attached; every launch moves from here,
	 * so repeated taps restart from the same point.
	 */
	float spriteX = 0;
	float spriteY = 0;
	
	public BitmapTexture texture;
	public TextureRegion region;
	Sprite paddle;
	
	public PaddleScene(MainActivity activity) {
		super(activity);

		new Color(MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"), MainActivity.parseHexFraction("ae"));
		
		this.setBackground(new Background(1f, 1f, 1f));
		
		final Display display = activity.getWindowManager().getDefaultDisplay();
		final DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		// Both dimensions are floats so the aspect division below is not truncated to an integer.
		final float w = outMetrics.widthPixels;
		final float h = outMetrics.heightPixels;

		// Adapts the height to the screen's aspect ratio relative to 480x800
		baseHeight *= (800f/480f)/(h/w);
		
		// Centered on the 480x800 layout, 100 units below middle; e.g. a 1080x1920 screen gives
		// baseHeight = 400 * 1.667 / 1.778 = 375.
		paddle = new DitheredPaddleSprite(this, (480/2f - baseWidth/2f), (800/2f - baseHeight/2f + 100f), baseWidth, baseHeight, region, activity.vertexBufferObjectManager);
		// Rotation and scale pivot on the sprite's middle, so modifiers turn and grow it in place.
		paddle.setRotationCenter(paddle.getWidth()/2f, paddle.getHeight()/2f);
		paddle.setScaleCenter(paddle.getWidth()/2f, paddle.getHeight()/2f);
		this.attachChild(paddle);
		
		spriteX = paddle.getX();
		spriteY = paddle.getY();
		
		// The move modifier is built once here and reset on each tap rather than recreated.
		moveModifier = new MoveFinishedModifier(this);

	  	// Kept in fields so PaddleTouchListener can unregister them before each launch; as built,
	  	// they are a zero-length scale and a 1-second rotation from 1 to 1 degree.
	  	scaleModifier2 = new ScaleModifier(0, 0, 0, activity.scaleEase);
	  	rotationModifier = new RotationModifier(1, 1, 1);
	  	
	  	synchronized (RandomHelper.class) {
	  		RandomHelper.random.nextInt((int) 12000f);
	  	}
		
		RandomHelper.skip(2);
		
		// The toggle made by ToolScene is detached and unregistered before its replacement is
		// added, so only one toggle takes touches.
		this.detachChild(themeToggle);
		this.unregisterTouchArea(themeToggle);
		themeToggle = null;
	
		// Placed 60 units from the right and 50 from the bottom of the 480x800 layout.
		themeToggle = new ThemeToggleSprite(this, 480 - 60f, 800 - 50f, activity.themeIconRegion, activity.vertexBufferObjectManager);
		themeToggle.setColor(0f, 0f, 0f);
		this.attachChild(themeToggle);
		this.registerTouchArea(themeToggle);
		
		// Theme 0 gives a white background; any other value gives black.
		if(selectedTheme == 0){
			// The toggle tint follows the theme so it contrasts with either background.
			themeToggle.setColor(0.8f, 0.8f, 0.8f);
			this.setBackground(new Background(1f, 1f, 1f));
		} else {
			themeToggle.setColor(0.2f, 0.2f, 0.2f);
			this.setBackground(new Background(0f, 0f, 0f));
		}
		
		// Binding keeps move and up events going to the area that received the down, even after
		// the finger leaves it.
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		
		// Sorting after all children are attached makes draw order follow their z values.
		this.sortChildren();
		
		this.setOnSceneTouchListener(new PaddleTouchListener(this));
		this.registerUpdateHandler(new NoopUpdateHandler(this));
		
	}
	
	ScaleModifier scaleModifier2;
	RotationModifier rotationModifier;
	
	MoveModifier moveModifier;
	
	@Override
	public final void createSprites(){

		final MainActivity activity = this.activity;
		
		try {
			texture = new BitmapTexture(activity.activityInstance.getTextureManager(), new ChainAssetOpener(this, 2));
			texture.load();
		  
		  region = TextureRegionFactory.extractFromTexture(texture);

		} catch (final IOException e) {
		  // On failure the error is logged and region keeps its earlier value.
		  Debug.e(e);
		}
		
		try {
			// The sound is loaded in its own try, so a failed texture load does not stop it.
			hitSound = SoundFactory.createSoundFromAsset(activity.activityInstance.getSoundManager(),
					activity.activityInstance.getApplicationContext(), "tool_5/hit.ogg");
		} catch (final IOException e) {
			// A failed load leaves hitSound unset.
			e.printStackTrace();
		} catch (final Exception ex){
		}

	}
	
	@Override
	public final void onHide() {
		// Steps run in order inside one try; a throw at any step skips the ones after it.
		try{
			
			texture.unload();
			texture = null;
			region = null;
			
			this.hitSound.release();
			this.hitSound = null;
			
		} catch(Exception e){
			Debug.e(e);
		}

		// Requests a collection after dropping the texture and sound references.
		System.gc();

	}
	
}
