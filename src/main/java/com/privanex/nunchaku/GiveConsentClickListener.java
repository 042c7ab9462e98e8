/*
 * Click handler for a dialog's consent button: it marks the DialogHolder as dismissed by the user,
 * closes its dialog, then starts a DelayedLaunchThread that holds this listener.
 */
package com.privanex.nunchaku;

import android.view.View;

//Nunchaku game
final class GiveConsentClickListener implements View.OnClickListener
{
	final DialogHolder dialogHolder;
	GiveConsentClickListener(DialogHolder dialogHolder)
	{
		this.dialogHolder = dialogHolder;
	}

	public final void onClick(View view)
	{
		// Set before dismiss(), so code reacting to the dismissal already sees it as true.
		dialogHolder.userDismissed = true;
		dialogHolder.dialog.dismiss();
		// The consent helper is launched from a separate thread.
		new DelayedLaunchThread(this).start();
	}
}
