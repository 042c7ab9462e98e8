// Stand-in for AndEngine's GenericPool: reuses recycled items, allocating new ones when none is free.
// onHandleObtainItem runs on every obtain, onHandleRecycleItem on every recycle.
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {
    private final ArrayList<T> mAvailableItems = new ArrayList<>();

    protected abstract T onAllocatePoolItem();

    protected void onHandleObtainItem(final T pItem) {
    }

    protected void onHandleRecycleItem(final T pItem) {
    }

    public T obtainPoolItem() {
        final T item = this.mAvailableItems.isEmpty() ? this.onAllocatePoolItem() : this.mAvailableItems.remove(this.mAvailableItems.size() - 1);
        this.onHandleObtainItem(item);
        return item;
    }

    /**
     * Not synchronized, and null is pooled as it is, unlike AndEngine's GenericPool, which
     * synchronizes and rejects a null item.
     */
    public void recyclePoolItem(final T pItem) {
        this.onHandleRecycleItem(pItem);
        this.mAvailableItems.add(pItem);
    }
}
