/*
 * Runs one of two startup sequences on the main activity, chosen by type. Type 0 sets up analytics
 * when the consent mode allows it, starts a remote-config fetch thread, restores the unlocked
 * level and creates the top banner. It then shows the consent form if consent is required. Other
 * types either show the consent form or load the Unity ad formats, then set up analytics the same
 * way.
 */
package com.privanex.nunchaku;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Type 0 expects the target to be a LaunchStartupThread; any other type expects a ConsentStartupThread.
 */
final class StartupRunnable implements Runnable {
	
	public final int type;
	final Thread target;
	
	public StartupRunnable(Thread target, int type){
		this.type = type;
		this.target = target;
	}
		
		@Override
		public final void run() {
			
			switch(this.type){
				
				case 0:{
					
					final MainActivity activity = ((LaunchStartupThread)this.target).activity;
					
					// Analytics is created only for consent modes 1 and 2; mode 0 or 3 and above
					// leaves the field untouched.
					if (activity.consentMode > 0){
						if (activity.consentMode < 3){
							activity.analytics = FirebaseAnalytics.getInstance(activity.activityInstance);
				        }
					}
					
					new RemoteConfigFetchThread(activity).start();
					// A value of 0 is used when nothing has been saved.
					activity.blockLevelUnlocked = activity.preferences.getInt("blockLevelUnlocked", 0);

					activity.createTopBanner();
					if(activity.consentManager.isConsentRequired()){
						activity.showConsentForm();
					}
					
					break;
				}
				default:{
					
					final MainActivity activity = ((ConsentStartupThread)this.target).activity;
					
					// Ads load only when no consent form is needed, so the form and the ad loads
					// never happen in the same run.
					if(activity.consentManager.isConsentRequired()){
						activity.showConsentForm();
					} else {
						activity.loadUnityInterstitial();
						activity.createUnityBanner();
						activity.loadUnityRewarded();
					}
					
					if (activity.consentMode > 0){
						if (activity.consentMode < 3){
							activity.analytics = FirebaseAnalytics.getInstance(activity.activityInstance);
				        }
					}
					
				}
			}

		}
		
	}
