/*
 * Main-menu sprite that, on a down press, asks MainActivity to open the direct app for "punch". It
 * then logs an analytics event carrying the returned mode. Every event also passes through super
 * and is consumed.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PunchDirectButton extends Sprite {

    final MainMenuScene menuScene;

    PunchDirectButton(MainMenuScene mainMenuScene, TextureRegion textureRegion, VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.menuScene = mainMenuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent motionEvent, float f, float f2) {
        super.onAreaTouched(motionEvent, f, f2);
        if (motionEvent.isActionDown()) {
            MainMenuScene mainMenuScene = this.menuScene;
            MainActivity mainActivity = mainMenuScene.activity;
            int mode = mainActivity.openDirectApp("punch");
            // Only modes from -3 upward are logged; for example, a returned 2 is sent as
            // directButtonMode_=_2, while -4 sends nothing.
            if (mode >= -3) {
                mainActivity.logAnalyticsEvent("direct_button_clicked", "directButtonMode_=_" + Integer.toString(mode));
            }
        }
        return true;
    }
}
