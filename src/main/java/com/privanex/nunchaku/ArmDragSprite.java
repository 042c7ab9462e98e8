/*
 * Drag handle that moves NunchakuScene's leftBody by the finger's travel. Touch down sets
 * scene.dragging and stores a reference point in dragOffsetX and dragOffsetY. Each move converts
 * the pixel travel since the previous event into meters and teleports the body, and touch up
 * clears dragging. AnchorDragSprite writes the same offset fields, so a touch on either sprite
 * re-bases the reference for both.
 */
package com.privanex.nunchaku;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ArmDragSprite extends Sprite
{
	final NunchakuScene owner;

	ArmDragSprite(NunchakuScene owner, float y, float width, float height, TextureRegion flagRegion,
	            VertexBufferObjectManager vertexBufferManager)
	{
		// The x position is always 0; only y, size and region come from the caller.
		super(0.0f, y, width, height, flagRegion, vertexBufferManager);
		this.owner = owner;
	}

	/**
	 * Moves leftBody by how far the finger moved since the last event, not to the touch point
	 * itself.
	 */
	public boolean onAreaTouched(TouchEvent event, float x, float y)
	{
		NunchakuScene scene = owner;
		if (event.isActionDown())
		{
			// This flag is separate from touchDragging, which AnchorDragSprite uses, so each
			// sprite arms its own drag.
			scene.dragging = true;
			// Stores the touch point minus half the sprite size as the reference for the next
			// move.
			scene.dragOffsetX = event.getX() - this.getWidth() / 2.0f;
			scene.dragOffsetY = event.getY() - this.getHeight() / 2.0f;
			MainActivity.logDebug("DOwn");
		}
		if (event.isActionMove() && scene.dragging)
		{
			// Pixel deltas: e.g. a 64 px move shifts the body by 2 m.
			float deltaX = event.getX() - this.getWidth() / 2.0f - scene.dragOffsetX;
			float deltaY = event.getY() - this.getHeight() / 2.0f - scene.dragOffsetY;
			// Box2D works in meters: 32 pixels per meter
			Vector2 targetPos = Vector2Pool.obtain(deltaX / 32.0f + scene.leftBody.getPosition().x,
			                                       deltaY / 32.0f + scene.leftBody.getPosition().y);
			Body body = scene.leftBody;
			// Keeps the current angle; only the position jumps.
			body.setTransform(targetPos, body.getAngle());
			// Back to the pool at once; nothing may keep targetPos after this.
			Vector2Pool.recycle(targetPos);
			// The next move is measured from here, so each delta counts only once.
			scene.dragOffsetX = event.getX() - this.getWidth() / 2.0f;
			scene.dragOffsetY = event.getY() - this.getHeight() / 2.0f;
		}
		if (event.isActionUp())
		{
			// Release ends the drag, and later moves are ignored until the next down.
			scene.dragging = false;
		}
		// Always consumes the touch, so touches never pass through to areas below.
		return true;
	}
}
