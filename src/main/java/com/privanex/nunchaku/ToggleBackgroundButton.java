/*
 * A 50 by 50 sprite that, on each touch down, flips the tool scene between themes 0 and 1, tinting
 * itself, swapping the scene background and saving preferences.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ToggleBackgroundButton extends Sprite {
	final ToolScene host;
	ToggleBackgroundButton(ToolScene toolScene, float width, float height, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
		// The first two arguments fill Sprite's x and y slots; the size is fixed at 50 by 50.
		super(width, height, 50.0f, 50.0f, textureRegion, vertexBufferObjectManager);
		host = toolScene;
	}
	@Override
	public final boolean onAreaTouched(TouchEvent touchEvent, float paramFloat1, float paramFloat2) {
		if (touchEvent.isActionDown()) {
			// Any value other than 0 takes the else branch and resets to 0.
			if (host.selectedTheme == 0) {
				host.selectedTheme = 1;
				setColor(0.2F, 0.2F, 0.2F);
				host.self.setBackground(new Background(0.0F, 0.0F, 0.0F));
			} else {
				host.selectedTheme = 0;
				setColor(0.8F, 0.8F, 0.8F);
				host.self.setBackground(new Background(1.0F, 1.0F, 1.0F));
			}
			host.activity.savePreferences();
		}
		return true;
	}
}
