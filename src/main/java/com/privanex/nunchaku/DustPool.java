/*
 * Pool of FadingSprite dust items for PunchingBagScene. New items are built on demand and attached
 * to the scene's bodySprite. Obtaining an item resets it, and recycling hides it and freezes its
 * updates. The scene's bodySprite and the activity's vertexBufferObjectManager must exist before
 * the first obtain.
 */
package com.privanex.nunchaku;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public final class DustPool extends GenericPool {
	final PunchingBagScene scene;
	
	public DustPool(PunchingBagScene scene, TextureRegion region) {
		this.scene = scene;
		// The region is only checked for null and is not kept. Items are built from the scene's
		// own resources.
		if (region == null) {
			throw new IllegalArgumentException("The texture region must not be NULL");
		}
	}
	
	@Override
	protected final Object onAllocatePoolItem() {
		PunchingBagScene gameScene = scene;
		FadingSprite item = new FadingSprite(scene, gameScene.activity.vertexBufferObjectManager);
		// Each item is attached to bodySprite once, when it is allocated. Recycled items stay
		// attached and are only hidden.
		gameScene.bodySprite.attachChild(item);
		return item;
	}
	
	/**
	 * Runs on every obtain, for newly allocated items as well as recycled ones.
	 */
	@Override
	protected final void onHandleObtainItem(Object o) {
		((FadingSprite)o).reset();
	}
	
	@Override
	protected final void onHandleRecycleItem(Object o) {
		// Recycling hides the item and stops its updates instead of detaching it, so reuse needs
		// no re-attach.
		o = (FadingSprite)o;
		((FadingSprite)o).setIgnoreUpdate(true);
		((FadingSprite)o).setVisible(false);
	}
}
