/*
 * Responds to the end of a Unity rewarded show. A completed view raises blockLevelUnlocked by one
 * and saves it. Then, for every completion state, it stamps lastAdShownAt, relays out the options
 * scene, notifies the activity and loads the next rewarded ad. Click, start and failure callbacks
 * do nothing, so a failed show neither rewards nor reloads.
 */
package com.privanex.nunchaku;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

final class UnityRewardedShowListener implements IUnityAdsShowListener {
    final MainActivity activity;

    UnityRewardedShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowClick(final String s) {
    }

    @Override
    public final void onUnityAdsShowComplete(final String s, final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // Only a fully watched ad unlocks the next block. A skipped ad still resets the timer,
        // relays out the panels and loads another ad.
        if (unityAdsShowCompletionState.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            // Example: a count of 3 becomes 4, and savePreferences runs right after, so the new
            // count is stored before anything else happens.
            this.activity.blockLevelUnlocked++;
            this.activity.savePreferences();
        }
        // Stamped in wall-clock milliseconds whatever the completion state was.
        this.activity.lastAdShownAt = System.currentTimeMillis();
        // Reveals the panel that was just unlocked.
        this.activity.optionsScene.layoutPieces();
        MainActivity.onUnityRewardedShown(this.activity);
        // Loads the next ad so a later show has one ready.
        this.activity.loadUnityRewarded();
    }

    @Override
    public final void onUnityAdsShowFailure(final String s, final UnityAds.UnityAdsShowError unityAdsShowError, final String s2) {
    }

    @Override
    public final void onUnityAdsShowStart(final String s) {
    }
}
