/*
 * One listener that serves as asset opener, consent listener and reward listener, casting its
 * owner differently per callback. Consent handling and open treat the owner as MainActivity, while
 * onRewardEarned treats it as a UiTask whose worker is a PollThread owned by a MainActivity, so
 * each use needs a matching owner.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import consentform.ConsentComponent;
import consentinfo.ConsentUpdateListener;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import reward.RewardListener;

final class SoundAssetOpener implements IInputStreamOpener, ConsentUpdateListener, RewardListener {
	final Object owner;

	public SoundAssetOpener(Object obj) {
		this.owner = obj;
	}

	@Override
	public final void onConsentUpdated() {
		MainActivity activity = (MainActivity) this.owner;
		// status 2: a consent form has to be shown
		if (!activity.consentManager.isFormAvailable() || activity.consentManager.getStatus() != 2) {
			activity.continueWithoutConsentForm();
		} else {
			// The rewarded ad is requested, then the consent form is loaded with x and y as its
			// callbacks.
			activity.loadAdMobRewarded();
			SlideImageOpener x = new SlideImageOpener(activity, 1);
			CreditsImageOpener y = new CreditsImageOpener(activity);
			ConsentComponent.from(activity).formLoader().load(x, y);
		}
	}

	@Override
	public final void onRewardEarned() {
		UiTask task = ((UiTask) this.owner);
		PollThread poll = (PollThread) task.worker;
		MainActivity activity = ((MainActivity) poll.owner);
		// The unlock counter rises by one and is saved right away so it persists.
		activity.blockLevelUnlocked++;
		((MainActivity) ((PollThread) task.worker).owner).savePreferences();
	}

	@Override
	public final InputStream open() throws IOException {
		return ((MainActivity) this.owner).getAssets().open("gfx/info.png");
	}
}
