/*
 * A dark, semi-transparent panel that lays out its child sprites and labels from the given width
 * and height. It then switches between three display states by toggling their visibility. The
 * constructor builds every child once; setState only shows and hides them and never creates or
 * removes anything. The arrow carries a pulsing scale modifier from construction on, and a press
 * while state is 0 starts a UiRunnerThread with this panel.
 */
package com.privanex.nunchaku;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Panel with three states. In state 0 the frame, arrow, start and exit are shown. In editState (1)
 * only actionButton is shown. In pausedState (2) only iconSprite is shown.
 */
public final class UnlockPanel extends Sprite {
	Sprite frame;
	TextLabel startButton;
	ScaleModifier shrinkModifier;
	ScaleModifier pulseModifier;
	/**
	 * dotTimer and dotCount both start at zero; nothing in this class changes them afterwards.
	 */
	float dotTimer;
	float dotCount;
	TextLabel exitButton;
	TextLabel actionButton;
	/**
	 * Supplies the activity for textures, fonts and strings, and pieceHeight for the action
	 * label's vertical position.
	 */
	final LevelScene owner;
	/**
	 * editState and pausedState are fixed at 1 and 2 by the constructor, and setState compares
	 * against them.
	 */
	public int editState;
	public int pausedState;
	int state;
	AnimatedSprite arrowSprite;
	AnimatedSprite iconSprite;
	/**
	 * Keeps the y passed to the constructor; nothing in this class reads it again.
	 */
	float baseY;
	
	public UnlockPanel(LevelScene owner, float x, float y, float width, float height) {
		super(x, y, width, height, owner.activity.panelRegion, owner.activity.vertexBufferObjectManager);
		editState = 1;
		pausedState = 2;
		// The panel starts in pausedState, but iconSprite stays hidden until setState is called.
		state = 2;
		dotTimer = 0.0f;
		dotCount = 0.0f;
		this.owner = owner;
		MainActivity activity = owner.activity;
		baseY = y;
		// Alpha 0.6 combined with a black colour gives the panel its dim backdrop behind the
		// children.
		setAlpha(0.6f);
		setColor(0f, 0f, 0f);
		// Example: a panel height of 100 gives frameHeight 0.7*100*0.6 = 42 and frameWidth
		// 42*1.3710938 ≈ 57.6.
		float frameHeight = 0.7f * height * 0.6f;
		float frameWidth = frameHeight * 1.3710938f;
		// The frame is pinned to the bottom-right corner with margins of 20 on the side and 15 on
		// the bottom.
		attachChild(frame = new Sprite(width - frameWidth - 20f, height - frameHeight - 15f, frameWidth, frameHeight, activity.frameRegion, activity.vertexBufferObjectManager));
		float arrowSize = 1.0f * frameHeight;
		// The arrow is a square with the frame's height, pinned to the bottom-left with the same
		// margins.
		attachChild(arrowSprite = new AnimatedSprite(20f, height - arrowSize - 15f, arrowSize, arrowSize, activity.arrowRegion, activity.vertexBufferObjectManager));
		// Tile 1 of the arrow region is used for the corner arrow, while the centred icon below
		// uses tile 0 of the same region.
		arrowSprite.setCurrentTileIndex(1);
		// Centred on both axes: with width 200, height 100 and arrowSize 42, x is 100 - 21 = 79
		// and y is (100 - 42) / 2 = 29.
		attachChild(iconSprite = new AnimatedSprite(width / 2f - arrowSize / 2f, (height - arrowSize) / 2f, arrowSize, arrowSize, activity.arrowRegion, activity.vertexBufferObjectManager));
		iconSprite.setCurrentTileIndex(0);
		iconSprite.setVisible(false);
		// Both text labels start 10 left of centre at half scale, one at y 0 and the other at y
		// 58.
		startButton = new TextLabel(activity, width / 2f - 10f, 0f, activity.getResources().getString(R.string.panel_line1), activity.largeFont);
		startButton.setScale(0.5f);
		startButton.setAlignedText(1, activity.getResources().getString(R.string.panel_line1));
		attachChild(startButton);
		// A z index of 1 puts the labels in front of siblings left at the default 0 once the
		// children are sorted.
		startButton.setZIndex(1);
		exitButton = new TextLabel(activity, width / 2f - 10f, 58f, activity.getResources().getString(R.string.panel_line2), activity.largeFont);
		exitButton.setScale(0.5f);
		exitButton.setAlignedText(1, activity.getResources().getString(R.string.panel_line2));
		attachChild(exitButton);
		exitButton.setZIndex(1);
		// The action label gets this panel and the owner, starts hidden, and only setState with
		// editState shows it.
		actionButton = new AnimatedDotsText(this, width / 2f, owner.pieceHeight / 2f + 80f, activity.getResources().getString(R.string.panel_wait), activity.largeFont, owner);
		actionButton.setScale(0.6f);
		actionButton.setAlignedText(1, activity.getResources().getString(R.string.panel_wait));
		attachChild(actionButton);
		actionButton.setZIndex(1);
		actionButton.setVisible(false);
		// Centres the label on x = 240 by its scaled width, so this must follow setScale(0.6f).
		actionButton.anchorX = 480 / 2f - actionButton.getWidthScaled() / 2f;
		actionButton.anchorY = owner.pieceHeight / 2f + 80f;
		// Re-applies the current text with its stored alignment so the new anchor takes effect;
		// the next call then switches to alignment 0 with the wait text.
		actionButton.setAlignedText(actionButton.alignment, actionButton.getText().toString());
		actionButton.setAlignedText(0, activity.getResources().getString(R.string.panel_wait));
		// Both modifiers are built with this panel, the owner and mode 0.
		pulseModifier = new PulseGrowModifier(this, owner, 0);
		// Pulses the arrow's scale from 0.8 to 1 on both axes over 0.5 seconds.
		pulseModifier.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
		arrowSprite.registerEntityModifier(pulseModifier);
		shrinkModifier = new PulseShrinkModifier(this, owner, 0);
	}
	
	/**
	 * Values other than 0, editState and pausedState are stored without changing any visibility.
	 */
	public final void setState(int newState) {
		// state is stored before the branches, so onAreaTouched sees the new value even when no
		// branch matches.
		state = newState;
		if (newState == 0) {
			frame.setVisible(true);
			arrowSprite.setVisible(true);
			startButton.setVisible(true);
			exitButton.setVisible(true);
			iconSprite.setVisible(false);
			actionButton.setVisible(false);
		} else if (newState == editState) {
			frame.setVisible(false);
			arrowSprite.setVisible(false);
			startButton.setVisible(false);
			exitButton.setVisible(false);
			iconSprite.setVisible(false);
			actionButton.setVisible(true);
		} else if (newState == pausedState) {
			frame.setVisible(false);
			arrowSprite.setVisible(false);
			startButton.setVisible(false);
			exitButton.setVisible(false);
			iconSprite.setVisible(true);
			actionButton.setVisible(false);
		}
	}
	
	@Override
	public final boolean onAreaTouched(TouchEvent event, float pX, float pY) {
		// The base handler runs first, and its result is discarded.
		super.onAreaTouched(event, pX, pY);
		// Only a press in state 0 starts the thread. The method returns true, so every touch is
		// consumed whatever the state.
		if (event.isActionDown() && this.state == 0) {
			// Each qualifying press starts its own new UiRunnerThread.
			new UiRunnerThread(this).start();
		}
		return true;
	}
}
