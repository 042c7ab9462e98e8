/*
 * A fixed-size button in a ToolScene that flips the activity's vibrationEnabled flag on each
 * press. It tints itself grey when vibration is off and white when it is on, saves preferences,
 * and asks the host to refresh its vibration toggles.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VibrationToggleButton extends Sprite {
	/**
	 * Gives access to the activity that holds the flag, the vibrator and the preferences.
	 */
	final ToolScene host;
	VibrationToggleButton(ToolScene toolScene, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		// Fixed x of 70, with a 50x50 size.
		super(70.0f, height, 50.0f, 50.0f, textureRegion, vertexBufferObjectManager);
		host = toolScene;
	}
	/**
	 * Toggles vibration. Turning it off also cancels any running vibration, ignoring errors, and
	 * tints the button grey.
	 */
	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float paramFloat1, float paramFloat2) {
		if (touchEvent.isActionDown()) {
			if (host.activity.vibrationEnabled) {
				host.activity.vibrationEnabled = false;
				try {
					host.activity.vibrator.cancel();
				} catch (Exception e) {
				}
				setColor(0.5F, 0.5F, 0.5F);
			} else {
				host.activity.vibrationEnabled = true;
				setColor(1.0F, 1.0F, 1.0F);
			}
			// The new state is saved before the host refreshes the toggle.
			host.activity.savePreferences();
			host.refreshVibrationToggles();
		}
		// Returns true for every touch event, so presses, moves and releases are all consumed,
		// even though only a press changes anything.
		return true;
	}
}
