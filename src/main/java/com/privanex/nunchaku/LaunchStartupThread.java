/*
 * Moves part of MainActivity's startup off the UI thread; if the sleep is interrupted, the stack
 * trace is printed and StartupRunnable is never posted.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class LaunchStartupThread extends Thread
{
	final MainActivity activity;

	LaunchStartupThread(MainActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void run ()
	{
		try
		{
			// Waits 70 ms off the UI thread, then posts StartupRunnable with code 0 to it.
			Thread.sleep(70);
			activity.runOnUiThread(new StartupRunnable(this, 0));
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
	}

}
