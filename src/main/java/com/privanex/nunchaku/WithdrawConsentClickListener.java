/*
 * View click handler that marks its DialogHolder as closed by the user, dismisses the dialog, and
 * starts a PollThread with mode 1.
 */
package com.privanex.nunchaku;

import android.view.View;

final class WithdrawConsentClickListener implements View.OnClickListener
{
	final DialogHolder owner;

	// Withdraw button records the user response and dismisses the dialog.
	WithdrawConsentClickListener(DialogHolder owner)
	{
		this.owner = owner;
	}

	public void onClick(View v)
	{
		DialogHolder holder = this.owner;
		// Set before dismiss(), so the dismiss listener already sees a user-driven close.
		holder.userDismissed = true;
		holder.dialog.dismiss();
		new PollThread(this, 1).start();
	}
}
