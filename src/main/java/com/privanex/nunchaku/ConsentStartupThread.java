/*
 * Background thread that, after a short sleep, posts a StartupRunnable (built with this thread and
 * the value 1) to the activity's UI thread. It does no other work, so each start posts at most one
 * runnable.
 */
package com.privanex.nunchaku;

final class ConsentStartupThread extends Thread {

    final MainActivity activity;

    ConsentStartupThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        try {
            // Waits 1 ms before posting to the UI thread; if the sleep is interrupted, the
            // runnable is never posted.
            Thread.sleep(1);
            activity.runOnUiThread(new StartupRunnable(this, 1));
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
