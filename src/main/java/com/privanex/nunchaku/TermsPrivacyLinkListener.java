/*
 * Click handler in the consent dialog that opens the privacy policy page in whichever app handles
 * VIEW for the URL in url_privacy_policy.
 */
package com.privanex.nunchaku;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TermsPrivacyLinkListener implements View.OnClickListener {
	final ConsentDialogHelper host;
	TermsPrivacyLinkListener(ConsentDialogHelper consentDialogHelper) {
		host = consentDialogHelper;
	}
	/**
	 * Opens the URL held in a string resource. Any failure, such as no app to handle VIEW, is
	 * swallowed.
	 */
	@Override
	public final void onClick(View view) {
		try {
			host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.activity.getResources().getString(R.string.url_privacy_policy))));
		} catch (Exception e) {
		}
	}
}
