/*
 * One-shot startup step run by an engine timer. It unregisters itself, then loads preferences,
 * gets the vertex buffer manager, loads textures and scenes and gets the vibrator, in that order.
 * If consent is settled and the activity isn't busy, it shows the start scene and picks between a
 * dialog, a retry thread or showing ads. Otherwise it hands off to WaitForStateThread.
 */
package com.privanex.nunchaku;

import android.content.Context;
import android.os.Vibrator;

import dialogs.DialogPanel;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

final class StartupTimerCallback implements ITimerCallback {

    final MainActivity activity;

    StartupTimerCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTimePassed(final TimerHandler timerHandler) {
        final MainActivity activity = this.activity;
        // Unregistering first makes the timer fire only once.
        activity.mEngine.unregisterUpdateHandler(timerHandler);
        activity.loadPreferences();
        // The manager is set before loadTextures and initScenes, the next calls.
        activity.vertexBufferObjectManager = activity.getVertexBufferObjectManager();
        activity.loadTextures();
        activity.initScenes();
        activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (activity.consentMode != 0 && !activity.busy && (activity.consentManager == null || activity.consentManager.isFinished())) {
            activity.mEngine.setScene(activity.startScene);
            activity.currentSceneName = "startScene";
            if (!activity.ratePromptDone) {
                // retryCount counts down: a shown dialog sets it to 2, so the next two passes go 2
                // to 1 and 1 to 0 and only show ads, and the pass after that checks the network
                // again.
                if (activity.retryCount <= 0 && activity.isNetworkAvailable()) {
                    activity.updateDialogState();
                    if (activity.dialogNeeded) {
                        activity.retryCount = 2;
                        activity.hideAd();
                        // Only the scene name changes; the start scene stays set and the dialog is
                        // attached on top of it.
                        activity.currentSceneName = "alertDialogScene";
                        DialogPanel dialog = new DialogPanel(activity.activityInstance, activity.largeFont, activity.iconRegion, activity.mEngine.getScene(), activity.dialogCallback, new YandexBannerListener(this));
                        activity.mEngine.getScene().attachChild(dialog);
                    } else {
                        new RetryThread(this).start();
                    }
                } else {
                    --activity.retryCount;
                    activity.showAds();
                }
            } else {
                activity.showAds();
            }
        } else {
            new WaitForStateThread(this).start();
        }
    }
}
