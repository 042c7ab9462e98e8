/*
 * Pool of PooledSprite puffs for NunchakuScene. New puffs are created on the scene's swingArm so
 * they move with it. Obtained puffs are reset to visible and updating, and recycled puffs are
 * hidden and frozen instead of detached. Because nothing is ever detached, swingArm keeps every
 * puff ever allocated.
 */
package com.privanex.nunchaku;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class PuffPool
extends GenericPool {
    final NunchakuScene scene;

    /**
     * textureRegion is only checked: null throws, and it is never stored.
     */
    public PuffPool(NunchakuScene gameScene, TextureRegion textureRegion) {
        this.scene = gameScene;
        if (textureRegion == null) {
            throw new IllegalArgumentException("The texture region must not be NULL");
        }
    }

    @Override
    protected final Object onAllocatePoolItem() {
        // New items are attached to swingArm when allocated and stay attached while pooled.
        PooledSprite pooledSprite = new PooledSprite(this.scene, this.scene.activity.vertexBufferObjectManager);
        // Attaching to swingArm rather than to the scene makes puff positions arm-relative, as
        // NunchakuUpdateHandler's placement expects.
        this.scene.swingArm.attachChild(pooledSprite);
        return pooledSprite;
    }

    @Override
    protected final void onHandleObtainItem(Object object) {
        ((PooledSprite)object).reset();
    }

    /**
     * Recycled items remain children of swingArm, hidden and frozen. onHandleObtainItem calls
     * reset() on them.
     */
    @Override
    protected final void onHandleRecycleItem(Object object) {
        PooledSprite pooledSprite = (PooledSprite)object;
        pooledSprite.setIgnoreUpdate(true);
        pooledSprite.setVisible(false);
    }
}
