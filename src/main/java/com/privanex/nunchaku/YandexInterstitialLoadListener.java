/*
 * Receives Yandex interstitial load results and also serves as an asset opener. A loaded ad is
 * stored on the activity and then reported. A failed load only stops a running promo interstitial
 * controller and issues no retry. open() picks an image by type, so one class serves a
 * MainActivity target for ads and a scene target for assets.
 */
package com.privanex.nunchaku;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Target is a MainActivity for the ad callbacks; for open() it is a PunchingBagScene when type is 1,
 * otherwise an SaiScene.
 */
final class YandexInterstitialLoadListener implements InterstitialAdLoadListener, IInputStreamOpener {
	 
	  final Object target;
	  /**
	   * 1 selects the body image; every other value selects the line image.
	   */
	  public final int type;
	
	public YandexInterstitialLoadListener(Object target, int type){
		this.type = type;
		this.target = target;
	}
	
	@Override
	public final void onAdLoaded(InterstitialAd interstitialAd) {

		final MainActivity activity = (MainActivity)this.target;
		
		// The ad is stored before the loaded callback runs, so it is already set there.
		activity.yandexInterstitialAd = interstitialAd;
		
		activity.onYandexInterstitialLoaded();

	}
	
	@Override
	public final void onAdFailedToLoad(AdRequestError error) {

	    // The error is never read, so every failure takes the same path.
	    final MainActivity activity = (MainActivity)this.target;

		// Stops the promo interstitial's controller only if the promo exists, is not dismissed and
		// its controller still runs.
		if(activity.promoInterstitial != null){
			if(!activity.promoInterstitial.isDismissed()){
				if(!activity.promoInterstitial.controller.isStopped()){
					activity.promoInterstitial.controller.stop();
				}
			}
		}

	}

	@Override
	public final InputStream open() throws IOException {
		
		switch(this.type){
			
			case 1:{
				return ((PunchingBagScene)this.target).activity.getAssets().open("tool_2/body.png");
			}
			default:{
				return ((SaiScene)this.target).activity.getAssets().open("tool_1/line.png");
			}
			
		}
		
	}
	
}
