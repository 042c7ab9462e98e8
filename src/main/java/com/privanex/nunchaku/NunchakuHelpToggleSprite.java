/*
 * A 50x50 button that shows or hides the NunchakuScene help overlay, made of the two centre lines
 * and the four rotate and strike labels. Each touch down flips them all between visible and
 * hidden, keyed on rightRope's current state, and the sprite always claims the touch.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//Nunchaku game
final class NunchakuHelpToggleSprite extends Sprite
{
	/**
	 * The scene whose six overlay entities are toggled. They must exist before the first touch,
	 * and NunchakuScene builds them before it creates this button.
	 */
	final NunchakuScene game;

	NunchakuHelpToggleSprite(NunchakuScene game, float x, float y, TextureRegion region, VertexBufferObjectManager 
							manager)
	{
		super(x, y, 50f, 50f, region, manager);
		this.game = game;
	}
	
	public final boolean onAreaTouched (TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		// Only touch down toggles, so a single tap flips once.
		if (pAreaTouchEvent.isActionDown())
		{
			// The right rope's visibility alone decides the direction. All six entities are then
			// set to the same state, which brings any that were out of step back in line.
			if (game.rightRope.isVisible())
			{
				game.rightRope.setVisible(false);
				game.leftRope.setVisible(false);
				game.rotateLeftButton.setVisible(false);
				game.rotateRightButton.setVisible(false);
				game.strikeLeftButton.setVisible(false);
				game.strikeRightButton.setVisible(false);
			} else {
				game.rightRope.setVisible(true);
				game.leftRope.setVisible(true);
				game.rotateLeftButton.setVisible(true);
				game.rotateRightButton.setVisible(true);
				game.strikeLeftButton.setVisible(true);
				game.strikeRightButton.setVisible(true);
			}
		}
		// Always consumes the touch.
		return true;
	}
}
