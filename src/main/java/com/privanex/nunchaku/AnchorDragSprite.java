/*
 * Lets a finger drag NunchakuScene's anchorBody. Touch down arms the drag and records a reference
 * point. Each move then shifts the body by the finger's travel since the previous event, and touch
 * up disarms it. All state lives in the scene's touchDragging, dragOffsetX and dragOffsetY fields,
 * so events must arrive as down, then moves, then up. A move with no prior down is ignored while
 * touchDragging is false. The sprite also turns on dithering when it draws.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

//Nunchaku game
final class AnchorDragSprite extends Sprite
{
	final NunchakuScene game;

	AnchorDragSprite (NunchakuScene game, float x, float y, float width, float height,
        TextureRegion region, VertexBufferObjectManager manager)
	{
		super(x, y, width, height, region, manager);
		this.game = game;
	}

	public final boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		if (pTouchEvent.isActionDown()){
			// Moves only take effect while this flag is set, so travel is measured from a point
			// recorded by this handler.
			game.touchDragging = true;
			// Record the touch point minus half the sprite size as the reference for the first
			// move delta.
			game.dragOffsetX = pTouchEvent.getX() - (this.getWidth()  / 2);
			game.dragOffsetY = pTouchEvent.getY() - (this.getHeight() / 2);

            // Debug output only; these lines do not affect the drag.
            MainActivity.logDebug("DOwn");
			MainActivity.logDebug(Float.toString(game.dragOffsetX));
			MainActivity.logDebug(Float.toString(game.dragOffsetY));

		}
		
		if (pTouchEvent.isActionMove())
		{
			if (game.touchDragging == true)
			{
				// Travel since the last down or move event; the half-size terms cancel against the
				// stored offset, leaving raw touch travel in pixels.
				float deltaX = pTouchEvent.getX() - (this.getWidth()  / 2) - game.dragOffsetX;
				float deltaY = pTouchEvent.getY() - (this.getHeight() / 2) - game.dragOffsetY;

				MainActivity.logDebug(Float.toString(deltaX));
				MainActivity.logDebug(Float.toString(deltaY));

				//Move the anchor body by the drag delta, converted from pixels to meters
				Vector2 position = Vector2Pool.obtain(game.anchorBody.getPosition().x + deltaX / 32,
					game.anchorBody.getPosition().y + deltaY / 32);
				// A 64-pixel drag moves the body 2 meters. The angle is forced to 0 on every move.
				game.anchorBody.setTransform(position, 0);

                Vector2Pool.recycle(position);

				// Re-base the offset so the next move gives only new travel, not the total since
				// touch down.
				game.dragOffsetX = pTouchEvent.getX() - (this.getWidth()  / 2);
				game.dragOffsetY = pTouchEvent.getY() - (this.getHeight() / 2);

			}
		}
		
		if (pTouchEvent.isActionUp())
		{
			// Clearing the flag ends the drag, so later moves do nothing until the next touch
			// down.
			game.touchDragging = false;
		}

		// Always consumes the touch, so nothing beneath receives it.
		return true;
	}

    protected final void preDraw(GLState pGLState, Camera pCamera)
    {
        super.preDraw(pGLState, pCamera);
        // Dithering is enabled after the base setup and is left on in the shared GL state for
        // later draws.
        pGLState.enableDither();
    }
}
