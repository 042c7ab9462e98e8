/*
 * Pools the particle sprites for KettlebellScene. A new item is built as a ProjectileSprite and
 * attached to the scene once, at allocation. Obtaining an item makes it active and visible, and
 * recycling hides and freezes it, so pooled sprites stay attached and are only toggled.
 */
package com.privanex.nunchaku;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class ProjectilePool extends GenericPool {

    final KettlebellScene scene;

    public ProjectilePool(KettlebellScene kettlebellScene, TextureRegion textureRegion) {
        this.scene = kettlebellScene;
        // The region is checked but not stored; each sprite takes the activity's circleRegion
        // directly.
        if (textureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        KettlebellScene kettlebellScene = this.scene;
        ProjectileSprite projectileSprite = new ProjectileSprite(kettlebellScene, kettlebellScene.activity.vertexBufferObjectManager);
        // Attached once here and never detached by the pool, so a recycled sprite only needs
        // hiding.
        kettlebellScene.self.attachChild(projectileSprite);
        return projectileSprite;
    }

    @Override
    protected final void onHandleObtainItem(Object obj) {
        ((ProjectileSprite) obj).reset();
    }

    @Override
    protected final void onHandleRecycleItem(Object obj) {
        ProjectileSprite projectileSprite = (ProjectileSprite) obj;
        projectileSprite.setIgnoreUpdate(true);
        projectileSprite.setVisible(false);
    }
}
