/*
 * The base class for each tool screen. Its constructor first calls createSprites so a subclass can
 * load its assets, then builds a shared overlay: an exit slider at the bottom left, a hint tile, a
 * looping pulse sprite between them, a vibration toggle and a theme toggle, and finally a light or
 * dark background. createSprites and onHide must be overridden, because the base versions throw
 * NullPointerException. vibrate and refreshVibrationToggles use the vibrator, the vibration flag
 * and the gameScenes array held by MainActivity.
 */
package com.privanex.nunchaku;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseQuadOut;

// Base scene with a draggable button, hint sprites and two toggle buttons.
public class ToolScene extends Scene
{
	/**
	 * The ease-out curve used by the pulse sprite's move.
	 */
	EaseQuadOut easing;
	final MainActivity activity;
	Sprite backSprite;
	AnimatedSprite tileAnimSprite;
	Sprite pulseSprite;
	Sprite vibrationToggle;
	Sprite themeToggle;
	/**
	 * The 50-pixel size of the corner buttons, which is also the gap kept above the bottom edge
	 * for bottomY.
	 */
	float margin = 50f;
	boolean handleOverTile = false;
	float handleY = 0f;
	/**
	 * The x of the exit slider, the tile and the pulse column.
	 */
	float leftMargin = 10f;
	/**
	 * Field initializers run in order, so margin must stay above this: 800 - 50 gives 750.
	 */
	float bottomY = 800 - margin;
	/**
	 * Grow and shrink modifiers for the exit slider. Only the grow modifier is registered in this
	 * class.
	 */
	ScaleModifier scaleModifier;
	ScaleModifier shrinkModifier;
	AlphaModifier fadeInModifier;
	AlphaModifier fadeOutModifier;
	/**
	 * Read by the constructor after createSprites runs. Unless an override changes it there, every
	 * scene starts light.
	 */
	int selectedTheme = 0;
	/**
	 * Refers to this scene, but it is assigned after createSprites, so it is still null while
	 * createSprites runs.
	 */
	ToolScene self;

	public ToolScene(MainActivity activity)
	{
		this.easing = EaseQuadOut.getInstance();
		this.activity = activity;
		// Runs after this class's field initializers and after activity is set. It runs before the
		// sprites below exist and before any subclass field initializers, so an override may use
		// activity and margin but not backSprite or its own initialized fields.
		this.createSprites();
		this.self = this;
		this.setTouchAreaBindingOnActionDownEnabled(true);
		// The exit slider is 50 by 50 at (10, 750). Z-index 30 keeps it above the tile at 20 and
		// the pulse at 10.
		this.backSprite = new ExitSliderSprite(this, leftMargin, bottomY, margin, margin, activity.dragTexture, activity.vertexBufferObjectManager);
		this.attachChild(this.backSprite);
		this.backSprite.setZIndex(30);
		this.registerTouchArea(this.backSprite);
		// With the defaults y is 750 - 340 = 410.
		this.tileAnimSprite = new AnimatedSprite(leftMargin, this.bottomY - 340f, this.margin, this.margin, activity.tileTexture, activity.vertexBufferObjectManager);
		this.attachChild(this.tileAnimSprite);
		this.tileAnimSprite.setZIndex(20);
		// Starts fully transparent.
		this.tileAnimSprite.setAlpha(0.0f);
		this.tileAnimSprite.setCurrentTileIndex(0);
		// With the defaults y is 750 - 2.5 * 50 = 625, and the height is 2 * 50 = 100.
		this.pulseSprite = new Sprite(leftMargin, this.bottomY - 2.5f * margin, margin, margin * 2.0f, activity.pulseTexture, activity.vertexBufferObjectManager);
		this.attachChild(this.pulseSprite);
		this.registerTouchArea(this.pulseSprite);
		this.pulseSprite.setZIndex(10);
		this.pulseSprite.setAlpha(0.0f);

		// As created, each holds alpha at 1 for 1 second.
		this.fadeInModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);
		this.fadeOutModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);
		// Places the start one pulse-sprite height (100 with the defaults) above backSprite.
		float pulseFrom = this.backSprite.getY() - this.pulseSprite.getHeight();
		// Moves the pulse from y = 650 down the screen's y axis to the tile's bottom edge at 410 +
		// 50 = 460, keeping x at 10. Each 1.5-second pass therefore travels upward toward the
		// tile, easing out.
		MoveModifier pulseMove = new MoveModifier(1.5f, leftMargin, leftMargin, pulseFrom, this.tileAnimSprite.getY() + this.tileAnimSprite.getHeight(), this.easing);
		// No loop count is given, so the move repeats forever in 1.5 second cycles.
		LoopEntityModifier pulseLoop = new LoopEntityModifier(pulseMove);
		this.pulseSprite.registerEntityModifier(pulseLoop);
		this.scaleModifier = new BackButtonGrowModifier(this);
		// Scales from 0.8 to 1.0 on both axes over 0.5 seconds.
		this.scaleModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		this.backSprite.registerEntityModifier(this.scaleModifier);
		// Created here but not registered on any entity.
		this.shrinkModifier = new BackButtonShrinkModifier(this);
		// Placed on the bottom row through bottomY. Its x is not passed in by this constructor.
		this.vibrationToggle = new VibrationToggleButton(this, bottomY, activity.soundTexture, activity.vertexBufferObjectManager);
		this.attachChild(this.vibrationToggle);
		this.registerTouchArea(this.vibrationToggle);
		this.vibrationToggle.setZIndex(2);
		// Same rule as refreshVibrationToggles: full white when vibration is on, half grey when off.
		if (activity.vibrationEnabled)
			this.vibrationToggle.setColor(1.0f, 1.0f, 1.0f);
		else
			this.vibrationToggle.setColor(0.5f, 0.5f, 0.5f);
		this.themeToggle = new ToggleBackgroundButton(this, 480 - 60.0f, this.bottomY, activity.themeIconRegion, activity.vertexBufferObjectManager);
		// This black is overwritten by the theme branch below.
		this.themeToggle.setColor(0.0f, 0.0f, 0.0f);
		this.attachChild(this.themeToggle);
		this.registerTouchArea(this.themeToggle);
		this.themeToggle.setZIndex(2);
		// Theme 0 is light, with a light grey toggle on white; any other value is dark.
		if (this.selectedTheme == 0)
		{
			this.themeToggle.setColor(0.8f, 0.8f, 0.8f);
			this.setBackground(new Background(1.0f, 1.0f, 1.0f));
		} else
		{
			this.themeToggle.setColor(0.2f, 0.2f, 0.2f);
			this.setBackground(new Background(0.0f, 0.0f, 0.0f));
		}
	}

	/**
	 * Always throws NullPointerException. Because the constructor calls it, a plain ToolScene can
	 * never be constructed, and every subclass must override it.
	 */
	public void createSprites()
	{
		throw null;
	}

	/**
	 * An empty hook, so subclasses need not override it, unlike createSprites and onHide.
	 */
	public void onShow()
	{
	}

	public void onHide()
	{
		// Throws NullPointerException unless a subclass overrides it.
		throw null;
	}

	/**
	 * Any exception from the vibrator is ignored, including a null vibrator.
	 */
	public void vibrate(long milliseconds)
	{
		try
		{
			this.activity.vibrator.vibrate(milliseconds);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Re-tints the vibration toggle in the first weaponSlotCount game scenes and skips null slots.
	 */
	public void refreshVibrationToggles()
	{
		try
		{
			// This local shadows the field, but both refer to the same activity.
			MainActivity activity = this.activity;
			int count = activity.weaponSlotCount;
			int index = 0;
			// Any exception, such as an array shorter than the count, ends the loop silently.
			while (index < count)
			{
				ToolScene toolScene = activity.gameScenes[index];
				if (toolScene != null)
				{
					// For example, with vibration off, each built scene's toggle becomes (0.5,
					// 0.5, 0.5), including this scene's own toggle if it is in the array.
					if (this.activity.vibrationEnabled)
						toolScene.vibrationToggle.setColor(1.0f, 1.0f, 1.0f);
					else
						toolScene.vibrationToggle.setColor(0.5f, 0.5f, 0.5f);
				}
				index += 1;
			}
		} catch (Exception ignored)
		{
		}
	}
}
