/*
 * Background thread that posts a LaunchSceneRunnable to the UI thread of the listener's activity
 * and then sleeps 10 ms.
 */
package com.privanex.nunchaku;

//Nunchaku game
final class DelayedLaunchThread extends Thread
  {
	final GiveConsentClickListener owner;
	DelayedLaunchThread(GiveConsentClickListener owner)
	{
		super();
		this.owner = owner;
	}

  public final void run()
  {
      try
      {
		owner.dialogHolder.activity.runOnUiThread(new LaunchSceneRunnable(this));
		Thread.sleep(10);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    
  }
}
