/*
 * Click handler for the privacy-options button in a DialogHolder dialog: it closes the dialog,
 * then starts a DelayedInitThread for the follow-up work.
 */
package com.privanex.nunchaku;

import android.view.View;

//Nunchaku game
final class PrivacyOptionsClickListener implements View.OnClickListener
{
	final DialogHolder owner;
	PrivacyOptionsClickListener(DialogHolder owner)
	{
		this.owner = owner;
	}

	public final void onClick(View view)
	{
		// userDismissed stays false: no game dialog follows, so the dismissal returns to the start
		// scene while the consent SDK shows its privacy options form.
		owner.dialog.dismiss();
		new DelayedInitThread(this).start();
	}
}
