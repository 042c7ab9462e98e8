/*
 * Square 50 by 50 sprite in a PaddleScene that flips between two themes on each touch-down. Theme
 * 0 becomes 1, with a dark grey sprite and a black scene background. Any other value becomes 0,
 * with a light grey sprite and a white background. The new choice is saved through the activity's
 * savePreferences.
 */
package com.privanex.nunchaku;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThemeToggleSprite extends Sprite {
    final PaddleScene scene;

    ThemeToggleSprite(PaddleScene scene, float x, float y, TextureRegion textureRegion,
                      VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 50, 50, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        if (event.isActionDown()) {
            PaddleScene main = scene;
            if (main.selectedTheme == 0) {
                main.selectedTheme = 1;
                // These greys match the ones SaiScene sets for each theme.
                setColor(0.2f, 0.2f, 0.2f);
                main.self.setBackground(new Background(0, 0, 0));
            } else {
                main.selectedTheme = 0;
                setColor(0.8f, 0.8f, 0.8f);
                main.self.setBackground(new Background(1, 1, 1));

            }
            // Saving happens on every toggle, after selectedTheme has changed.
            main.activity.savePreferences();

        }
        // Returns true for every touch, not only touch-down.
        return true;
    }
}
