/*
 * Posted to the UI thread by DelayedLaunchThread; it builds a ConsentDialogHelper for the
 * listener's activity and shows the terms dialog.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class LaunchSceneRunnable implements Runnable
{
	final DelayedLaunchThread owner;
	LaunchSceneRunnable(DelayedLaunchThread owner)
	{
		this.owner = owner;
	}

	public final void run()
	{
		ConsentDialogHelper consentHelper =
			new ConsentDialogHelper(owner.owner.dialogHolder.activity);
		consentHelper.showTermsDialog();
	}
}
