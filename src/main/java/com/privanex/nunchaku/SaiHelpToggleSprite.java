/*
 * A fixed 50 by 50 button in SaiScene that shows or hides the scene's three grid lines and three
 * labels together on each down touch. It reads and writes those six entities directly through the
 * owner, so they must exist before the first touch, and SaiScene builds them before this button.
 */
package com.privanex.nunchaku;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SaiHelpToggleSprite extends Sprite {

    final SaiScene owner;

    SaiHelpToggleSprite(SaiScene owner, float x_, float y_, TextureRegion region1_, VertexBufferObjectManager manager) {
        // The width and height are always 50, whatever the size of the region.
        super(x_, y_, 50, 50, region1_, manager);
        this.owner = owner;
    }

    /**
     * Unlike the menu buttons in this package, this handler does not call super.onAreaTouched.
     */
    public final boolean onAreaTouched(final TouchEvent event, final float x, final float y) {
        if (event.isActionDown()) {
            // Only gridLineOne is checked. The other five items are set to match it, so all six
            // share one state after a press even if they differed before.
            if (owner.gridLineOne.isVisible()) {
                owner.gridLineOne.setVisible(false);
                owner.gridLineTwo.setVisible(false);
                owner.gridLineThree.setVisible(false);
                owner.labelOne.setVisible(false);
                owner.labelTwo.setVisible(false);
                owner.labelThree.setVisible(false);
            } else {
                owner.gridLineOne.setVisible(true);
                owner.gridLineTwo.setVisible(true);
                owner.gridLineThree.setVisible(true);
                owner.labelOne.setVisible(true);
                owner.labelTwo.setVisible(true);
                owner.labelThree.setVisible(true);
            }
        }
        // Every action, including move and up, is reported as handled, so a press here does not
        // pass to touch areas below the button.
        return true;
    }
}
