/*
 * Opens gfx/finger.png for mode 0 and gfx/rate.png for any other mode. Its a() receives a selected
 * option, updates and saves the activity's preferences, then restores ads and the options scene
 * name.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import h0.r_2;

final class FingerRateImageOpener implements IInputStreamOpener, r_2
{
	public final int mode;
	final MainActivity activity;

	public FingerRateImageOpener(MainActivity activity, int mode)
	{
		this.mode = mode;
		this.activity = activity;
	}

	// Dialog option selected: options 0 and 1 mark the prompt done, all three save; then the options scene resumes.
	public void a(int option)
	{
		MainActivity activity = this.activity;
		switch (option)
		{
		case 0:
			activity.ratePromptDone = true;
			activity.savePreferences();
			break;
		case 1:
			activity.ratePromptDone = true;
			activity.savePreferences();
			break;
		// Option values outside 0 to 2 save nothing but still restore ads and the scene name
		// below.
		case 2:
			activity.savePreferences();
			break;
		}
		activity.showAds();
		activity.currentSceneName = "optionsScene";
	}

	public InputStream open() throws IOException
	{
		switch (mode)
		{
		default:
			return activity.getAssets().open("gfx/rate.png");
		case 0:
			return activity.getAssets().open("gfx/finger.png");
		}
	}
}
