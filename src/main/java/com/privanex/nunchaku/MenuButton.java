/*
 * Handles a MENU tap in the pause scene by switching the engine to the start scene, showing ads
 * and counting the return in sceneTapCount. Once review prompts are enabled and the count reaches
 * four, it can hide the ad and attach an h0.q to the current scene if several activity conditions
 * hold.
 */
package com.privanex.nunchaku;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

// Pause menu button: returns to the start scene and may show the rate dialog.
final class MenuButton extends TextLabel
{
	final PauseScene pauseScene;

	MenuButton(PauseScene pauseScene, float x, float y, Font font)
	{
		super(pauseScene.activity, x, y, "MENU", font);
		this.pauseScene = pauseScene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y)
	{
		// The superclass handler runs for every event, only ACTION_DOWN navigates, and true is
		// returned either way, so the touch is consumed.
		super.onAreaTouched(event, x, y);
		if (event.isActionDown())
		{
			PauseScene pauseScene = this.pauseScene;
			pauseScene.activity.mEngine.setScene(pauseScene.activity.startScene);
			pauseScene.activity.currentSceneName = "startScene";
			pauseScene.activity.showAds();
			pauseScene.activity.sceneTapCount += 1;
			MainActivity activity = pauseScene.activity;
			// The rate dialog needs the remote review flag and at least four returns, e.g. on the
			// fourth tap of MENU.
			if (activity.askForReviewDuringGame && activity.sceneTapCount >= 4)
			{
				activity = pauseScene.activity;
				// Every remaining gate must pass: prompt not done, network available, interstitial
				// loaded but not shown, and adCounter at 0.
				if (!activity.ratePromptDone && activity.isNetworkAvailable())
				{
					activity = pauseScene.activity;
					if (activity.interstitialLoaded && !activity.interstitialShown && activity.adCounter == 0)
					{
						activity.showExitDialogAndFinish();
						activity = pauseScene.activity;
						activity.alertDialogType = 2;
						activity.hideAd();
						pauseScene.activity.currentSceneName = "alertDialogScene";
						h0.q rateDialog = new h0.q(pauseScene.activity.activityInstance,
						        pauseScene.activity.largeFont, pauseScene.activity.smallFont,
						        pauseScene.activity.mEngine.getScene(), pauseScene.activity.dialogCallback,
						        new ChainAssetOpener(this, 0));
						pauseScene.activity.mEngine.getScene().attachChild(rateDialog);
					}
				}
			}
		}
		return true;
	}
}
