/*
 * Serves two unrelated callbacks, chosen by what the constructor receives. As the ad SDK's
 * initialization listener, it notifies the main activity and then loads each ad format that is
 * wanted. As a stream opener, it opens a PNG asset chosen by type. The target is cast on each use,
 * so a target of the wrong class fails with ClassCastException.
 */
package com.privanex.nunchaku;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * The target's class depends on the caller: a MainActivity for the init callback, a PunchingBagScene
 * when type is 1 for open(), otherwise an SaiScene.
 */
final class InitializationOpener implements InitializationListener, IInputStreamOpener {
	 
	  final Object target;
	  public final int type;
	
	public InitializationOpener(Object target, int type){
		this.type = type;
		this.target = target;
	}
		 
	@Override
	public final void onInitializationCompleted() {

		final MainActivity activity = (MainActivity)this.target;
		
		// The activity is notified before any of the loads below.
		activity.onYandexInitialized();
		
		// Because && binds tighter than ||, a format loads when it was requested outright, or when
		// ads were deferred and that format was deferred too.
		if(activity.interstitialRequested || activity.adsDeferred && activity.interstitialDeferred){
			activity.loadYandexInterstitial();
		}
		if(activity.bannerRequested || activity.adsDeferred && activity.bannerDeferred){
			activity.createYandexBanner();
		}
		if(activity.rewardedRequested || activity.adsDeferred && activity.rewardedDeferred){
			activity.loadYandexRewarded();
		}
	}

	@Override
	public final InputStream open() throws IOException {
		
		// Type 1 reads the punching bag's reset image; every other value goes to the default
		// branch.
		switch(this.type){
			
			case 1:{
				return ((PunchingBagScene)this.target).activity.getAssets().open("tool_2/reset.png");
			}
			default:{
				return ((SaiScene)this.target).activity.getAssets().open("tool_4/sai8.png");
			}
			
		}
		
	}
	
}
