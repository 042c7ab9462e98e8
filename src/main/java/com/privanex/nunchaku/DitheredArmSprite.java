/*
 * NunchakuScene sprite that differs from a plain Sprite only in its draw setup, where preDraw runs
 * the base setup and then enables GL dithering. Position, size and region come from the caller,
 * and the owner field is stored but not read here.
 */
package com.privanex.nunchaku;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredArmSprite extends Sprite
{
	final NunchakuScene owner;

	DitheredArmSprite(NunchakuScene owner, float x, float y, float width, float height,
	                TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager)
	{
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	protected void preDraw(GLState pGLState, Camera pCamera)
	{
		// Dithering is turned on after the base setup and never turned off here, so it stays on in
		// the GL state for later draws.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
