/*
 * Picks the startup step on the UI thread. A pending consent is requested first. Otherwise
 * consentMode 0 shows the terms dialog, and any other mode starts the background tasks.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class StartupCheckRunnable implements Runnable
{
	final WaitForStateThread owner;
	StartupCheckRunnable(WaitForStateThread owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		if (owner.owner.activity.consentPending
		    == true)
		{
		    MainActivity.requestConsent(owner.owner.activity);
		} else {
		if (owner.owner.activity.consentMode == 
		    0)
		{
			ConsentDialogHelper consentHelper =
				new ConsentDialogHelper(owner.owner.activity);
			consentHelper.showTermsDialog();
		} else {
			owner.owner.activity.startBackgroundTasks();
		}
		}
	}
}
