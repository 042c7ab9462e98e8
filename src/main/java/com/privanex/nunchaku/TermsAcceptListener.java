/*
 * Accept-button handler of the consent dialog. It sets consentMode to 1, starts the background
 * tasks only the first time a choice is made, and then saves the preferences and the consent
 * result.
 */
package com.privanex.nunchaku;

import android.content.DialogInterface;

final class TermsAcceptListener implements DialogInterface.OnClickListener {
	final ConsentDialogHelper host;
	TermsAcceptListener(ConsentDialogHelper consentDialogHelper) {
		host = consentDialogHelper;
	}
	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Background tasks start only when no choice was made yet (mode 0). Mode 1 records
		// acceptance.
		if (host.activity.consentMode == 0) {
			host.activity.consentMode = 1;
			host.activity.startBackgroundTasks();
		} else {
			host.activity.consentMode = 1;
		}
		// Both branches reach this point with consentMode already set to 1, so the value saved is
		// always 1.
		host.activity.savePreferences();
		host.activity.saveConsentResult("I accept");
	}
}
