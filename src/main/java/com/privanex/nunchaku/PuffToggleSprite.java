/*
 * A 50x50 button in NunchakuScene that flips the scene's dimmed flag and then saves preferences.
 * NunchakuUpdateHandler reads that flag to decide whether a strike spawns puffs.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//Nunchaku game
final class PuffToggleSprite extends Sprite
{
	final NunchakuScene game;

	PuffToggleSprite(NunchakuScene game, float x, float y, TextureRegion region, VertexBufferObjectManager
								manager)
	{
		super(x, y, 50f, 50f, region, manager);
		this.game = game;
	}

	public final boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX,
								 float pTouchAreaLocalY)
	{
		// Flips only on touch down, so one tap toggles once. A grey tint marks on and white marks
		// off.
		if (pAreaTouchEvent.isActionDown())
		{
			// Each press inverts the current flag, so the button keeps no state of its own beyond
			// its tint.
			if (game.dimmed == true)
			{
				game.dimmed = false;
				this.setColor(1, 1, 1);
			} else {
				game.dimmed = true;
				this.setColor(0.5f, 0.5f, 0.5f);
			}
			// The activity is told after the flag has changed.
			game.activity.savePreferences();
		}
		// Always consumes the touch.
		return true;
	}
}
