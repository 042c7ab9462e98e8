/*
 * Polls three activity flags every 100 ms, sleeping at most 30 times (about 3 s). As soon as a
 * flag is set or the attempts run out, it posts one StartupCheckRunnable.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class WaitForStateThread extends Thread
{
	final StartupTimerCallback owner;
	WaitForStateThread(StartupTimerCallback owner)
	{
		super();
		this.owner = owner;
	}

	public final void run()
	{
		int attempts = 0;
		do {
			try
			{
				//Wait up to 30 * 100 ms until one of the flags is set
				if (attempts < 30
						&& !owner.activity.consentPending
						&& !owner.activity.adShown
						&& !owner.activity.adHidden)
				{
					Thread.sleep(100);
					attempts++;
					continue;
				}
				owner.activity.runOnUiThread(new StartupCheckRunnable(this));
				break;
			} catch (InterruptedException ex)
			{
				// An interrupt ends the thread with a RuntimeException, so no check is posted.
				throw new RuntimeException(ex);
			}
		} while (true);
	}
}
