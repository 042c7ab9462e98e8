package com.privanex.nunchaku;

import android.content.DialogInterface;

final class ConsentDismissListener implements DialogInterface.OnDismissListener
{
	final ConsentDialogHelper owner;

	ConsentDismissListener(ConsentDialogHelper owner)
	{
		this.owner = owner;
	}

	public void onDismiss(final DialogInterface dialogInterface)
	{
		ConsentDialogHelper consentDialogHelper = owner;
		// dialogDismissed is true when showTermsDialog opened the dialog in consentMode 0; ads and the start
		// scene aren't restored then.
		if (!consentDialogHelper.dialogDismissed)
		{
			consentDialogHelper.activity.showAds();
			consentDialogHelper.activity.currentSceneName = "startScene";
		}
	}
}
