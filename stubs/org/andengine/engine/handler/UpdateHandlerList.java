// Stand-in for AndEngine's UpdateHandlerList: a list of update handlers updated in order. A handler
// may register or unregister handlers (itself included) from its callback.
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        // First handler first here; AndEngine's UpdateHandlerList walks from the last handler back
        // to the first.
        for (final IUpdateHandler handler : this.toArray(new IUpdateHandler[0])) {
            // Handlers unregistered earlier in this pass are skipped.
            if (this.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
    }

    @Override
    public void reset() {
        for (final IUpdateHandler handler : this.toArray(new IUpdateHandler[0])) {
            handler.reset();
        }
    }
}
