/*
 * Thread that posts the warning-dialog runnable to the activity's UI thread and then sleeps for
 * 300 ms.
 */
package com.privanex.nunchaku;

final class DialogDelayThread extends Thread {
    final DialogSprite owner;

    DialogDelayThread(DialogSprite owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.owner.activity.runOnUiThread(new AlertDialogRunnable(this));
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }
}
