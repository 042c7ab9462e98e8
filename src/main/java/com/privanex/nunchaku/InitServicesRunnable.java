/*
 * Follows three owner links from its DelayedInitThread to the activity instance, then passes that
 * activity and a new ConsentCallback through the W0.P_2 call chain.
 */
package com.privanex.nunchaku;

import callback.ConsentCallback;

//Nunchaku game
final class InitServicesRunnable implements Runnable
{
	final DelayedInitThread owner;
	InitServicesRunnable(DelayedInitThread owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		MainActivity activity = owner.owner.owner.activity.activityInstance;
		ConsentCallback consentHelper = new ConsentCallback();
		W0.P_2.a(activity)
			.c()
			.e(activity, consentHelper);
	}
}
