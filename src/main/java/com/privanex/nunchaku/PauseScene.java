/*
 * Builds the pause scene once in its constructor: a white background and two text buttons. Each
 * button is colored, given a skew center, raised to z-index 10 and registered as a touch area, so
 * taps reach the ContinueButton and MenuButton handlers.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.opengl.font.Font;

// Pause scene with CONTINUE and MENU buttons on a white background.
public final class PauseScene extends Scene
{
	final MainActivity activity;
	TextLabel continueButton;
	TextLabel menuButton;

	public PauseScene(MainActivity activity)
	{
		this.activity = activity;
		setBackground(new Background(1.0f, 1.0f, 1.0f));

		// Both buttons sit at x 240 (480 / 2); CONTINUE is at y 240 (2400 / 10) and MENU at y 480
		// (4800 / 10), below it.
		continueButton = new ContinueButton(PauseScene.this, 480 / 2.0f,
		                                    2400 / 10.0f, PauseScene.this.activity.largeFont);
		continueButton.setLabel(1, "CONTINUE");
		continueButton.setColor(MainActivity.parseHexFraction("31"),
		                        MainActivity.parseHexFraction("e1"),
		                        MainActivity.parseHexFraction("84"));
		PauseScene.this.attachChild(continueButton);
		continueButton.setSkewCenter(continueButton.getWidth() / 2.0f, continueButton.getHeight() / 2.0f);
		continueButton.setZIndex(10);
		registerTouchArea(continueButton);

		menuButton = new MenuButton(PauseScene.this, 480 / 2.0f,
		                            4800 / 10.0f, PauseScene.this.activity.largeFont);
		menuButton.setLabel(1, "MENU");
		menuButton.setColor(MainActivity.parseHexFraction("e8"),
		                    MainActivity.parseHexFraction("a7"),
		                    MainActivity.parseHexFraction("53"));
		PauseScene.this.attachChild(menuButton);
		// MENU is drawn at half scale, while its skew center comes from the unscaled width and
		// height.
		menuButton.setScale(0.5f);
		menuButton.setSkewCenter(menuButton.getWidth() / 2.0f, menuButton.getHeight() / 2.0f);
		menuButton.setZIndex(10);
		registerTouchArea(menuButton);
	}
}
