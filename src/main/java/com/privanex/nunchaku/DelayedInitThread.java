/*
 * Thread whose run posts an InitServicesRunnable, holding this thread, to the activity reached
 * through the owner chain.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class DelayedInitThread extends Thread
{
	final PrivacyOptionsClickListener owner;
	DelayedInitThread(PrivacyOptionsClickListener owner)
	{
		super();
		this.owner = owner;
	}

	public final void run()
	{
		// The privacy options form is opened on the UI thread.
		owner.owner.activity.runOnUiThread(new InitServicesRunnable(this));
	}
}
