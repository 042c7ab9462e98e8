/*
 * A CONTINUE text button that, on touch down, returns the engine to the game scene stored for the
 * current slot.
 */
package com.privanex.nunchaku;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class ContinueButton extends TextLabel {
	final PauseScene host;
	ContinueButton(PauseScene pauseScene, float width, float height, Font font) {
		super(pauseScene.activity, width, height, "CONTINUE", font);
		host = pauseScene;
	}
	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float x, float y) {
		super.onAreaTouched(touchEvent, x, y);
		if (touchEvent.isActionDown()) {
			host.activity.currentSceneName = "gameScene";
			host.activity.mEngine.setScene(host.activity.gameScenes[host.activity.currentSlot]);
		}
		// True for every touch phase, so the event is consumed even when nothing changes.
		return true;
	}
}
