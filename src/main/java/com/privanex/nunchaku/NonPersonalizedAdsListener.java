/*
 * Click handler for a consent dialog button. It records consentMode 2 on the activity and starts
 * background tasks only if the mode was still 0. It then saves preferences, passes the consent
 * toast string to saveConsentResult and dismisses the dialog.
 */
package com.privanex.nunchaku;

import android.view.View;

/**
 * Dialog button that records consent mode 2.
 */
final class NonPersonalizedAdsListener implements View.OnClickListener {
	final ConsentDialogHelper host;
	NonPersonalizedAdsListener(ConsentDialogHelper consentDialogHelper) {
		host = consentDialogHelper;
	}
	@Override
	public final void onClick(View view) {
		// Background tasks start only on the first choice (mode 0). Any later press just records
		// mode 2.
		if (host.activity.consentMode == 0) {
			host.activity.consentMode = 2;
			host.activity.startBackgroundTasks();
		} else {
			host.activity.consentMode = 2;
		}
		host.activity.savePreferences();
		host.activity.saveConsentResult(host.activity.getResources().getString(R.string.toast_consent_play));
		host.dialog.dismiss();
	}
}
