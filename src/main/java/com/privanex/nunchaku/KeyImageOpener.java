/*
 * Opens gfx/key.png from the activity's assets, and its no-argument a() callback calls
 * initializeSdk() on the activity.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

// Loads assets/gfx/key.png.
final class KeyImageOpener implements IInputStreamOpener, d1.e_2
{
	final MainActivity activity;

	public KeyImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	public void a()
	{
		activity.initializeSdk();
	}

	public InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/key.png");
	}
}
