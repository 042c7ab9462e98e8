package com.privanex.nunchaku;

import org.andengine.entity.Entity;

final class UiDispatchThread extends Thread
{
	public final int mode;
	final Entity target;

	/**
	 * Mode 0 needs a SpinnerScene target and other modes a ShowDialogSprite, or run throws
	 * ClassCastException.
	 */
	public UiDispatchThread(Entity target, int mode)
	{
		super();
		this.mode = mode;
		this.target = target;
	}

	// Mode 0 posts the task that finishes the activity to the UI thread.
	// Other modes post the privacy dialog task to the UI thread and then sleep briefly.
	public void run()
	{
		switch (mode)
		{
		case 0:
			SpinnerScene scene = (SpinnerScene)this.target;
			scene.activity.runOnUiThread(new ConsentDialogTask(this, 0));
			return;
		default:
			try
			{
				ShowDialogSprite dialogSprite = (ShowDialogSprite)this.target;
				dialogSprite.owner.activity.runOnUiThread(new ConsentDialogTask(this, 1));
				// The task is already posted, so the sleep doesn't delay it.
				Thread.sleep(10L);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			return;
		}
	}
}
