// Stand-in for AndEngine's Debug: logs to android.util.Log under the tag "AndEngine".
package org.andengine.util.debug;

import android.util.Log;

public final class Debug {
    private static final String TAG = "AndEngine";

    private Debug() {
    }

    /**
     * Always logs, unlike AndEngine's Debug, which first checks its debug level.
     */
    public static void d(final String pMessage) {
        Log.d(TAG, pMessage);
    }

    public static void e(final Throwable pThrowable) {
        Log.e(TAG, String.valueOf(pThrowable), pThrowable);
    }
}
