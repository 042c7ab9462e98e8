/*
 * Opens gfx/credits.png from the activity's assets, and its a() callback calls initializeSdk() on
 * the activity, ignoring the d1.i argument it receives.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CreditsImageOpener implements IInputStreamOpener, d1.j_2
{
	final MainActivity activity;

	public CreditsImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	public void a(d1.i result)
	{
		activity.initializeSdk();
	}

	public InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/credits.png");
	}
}
