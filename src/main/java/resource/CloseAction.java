/*
 * Deferred close handle that stores an owner, a key and a callback, and on close hands all three
 * to ResourceReleaser.release.
 */
package resource;

import ui.ViewCallback;

public final class CloseAction implements com.yandex.div.core.e_2 {
    public final ResourceReleaser owner;
    public final String key;
    public final ViewCallback callback;

    public CloseAction(ResourceReleaser rel, String key, ViewCallback callback) {
        this.owner = rel;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void close() {
        // The fields are final, so this forwards exactly the arguments given at construction.
        ResourceReleaser.release(this.owner, this.key, this.callback);
    }
}
