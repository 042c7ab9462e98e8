/*
 * Handles dismissal of a Yandex interstitial for the activity. It releases the stored ad, leaves
 * the loading scene when that scene is current and the engine exists, resets adCounter and
 * notifies the activity. The shown, failed-to-show, impression and click callbacks do nothing.
 */
package com.privanex.nunchaku;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

final class YandexInterstitialListener implements InterstitialAdEventListener {
	 
	final MainActivity activity;
	
	YandexInterstitialListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onAdShown() {
		
	}

	@Override
	public final void onAdDismissed() {
		
		// currentSceneName is dereferenced with equals below, so it must be non-null on dismissal.
		final MainActivity m = this.activity;

		// Detaches the listener and drops the shown ad, so a dismissed interstitial cannot be
		// shown again.
		if (null != m.yandexInterstitialAd) {
			m.yandexInterstitialAd.setAdEventListener(null);
			m.yandexInterstitialAd = null;
		}
		
		// Leaves the loading screen only while the engine exists.
		if(m.currentSceneName.equals("loadingInGameScene")){
			if(m.mEngine != null){
				m.restoreScene();
			}
		}
		
	    // The counter restarts from zero after each dismissed interstitial.
	    m.adCounter = 0;
		// Runs last, after the ad has been cleared and the counter reset.
		MainActivity.onInterstitialDismissed(m);

	}

	@Override
	public final void onAdFailedToShow(AdError adError) {

	}

	@Override
	public final void onAdImpression(ImpressionData impressionData) {

	}

	@Override
	public final void onAdClicked() {

	}

}
