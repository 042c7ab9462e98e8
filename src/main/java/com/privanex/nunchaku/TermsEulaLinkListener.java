/*
 * Click handler in the consent dialog that opens the licence page in whichever app handles VIEW
 * for that URL.
 */
package com.privanex.nunchaku;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TermsEulaLinkListener implements View.OnClickListener {
	final ConsentDialogHelper host;
	TermsEulaLinkListener(ConsentDialogHelper consentDialogHelper) {
		host = consentDialogHelper;
	}
	/**
	 * The clicked view is ignored, and the URL comes from the string resource url_eula.
	 */
	@Override
	public final void onClick(View view) {
		try {
			// Opens the URL held in another string resource. Exceptions such as a missing handler
			// are swallowed.
			host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(host.activity.getResources().getString(R.string.url_eula))));
		} catch (Exception e) {
		}
	}
}
