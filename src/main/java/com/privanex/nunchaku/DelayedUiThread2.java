package com.privanex.nunchaku;

//Nunchaku game
final class DelayedUiThread2 extends Thread
{
	final MainActivity activity;

	DelayedUiThread2(MainActivity activity)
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
