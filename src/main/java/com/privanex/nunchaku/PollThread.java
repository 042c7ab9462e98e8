package com.privanex.nunchaku;

/**
 * Posts one UiTask with the same mode to the UI thread, then ends. Mode 0 needs a MainActivity
 * owner; any other mode needs a WithdrawConsentClickListener.
 */
final class PollThread extends Thread {
	public final int mode;
	final Object owner;
	
	public PollThread(Object owner, int mode) {
		this.mode = mode;
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		switch (mode) {
		case 0:
			try {
				((MainActivity)owner).runOnUiThread(new UiTask(this, 0));
				// The sleep comes after posting, so it never delays the UI task.
				sleep(10);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
			return;
		default:
			try {
				((WithdrawConsentClickListener)owner).owner.activity.runOnUiThread(new UiTask(this, 1));
				sleep(10);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
