/*
 * Opens the asset gfx/arrow.png through the activity's asset manager, giving a fresh stream on
 * each open() call.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ArrowImageOpener implements IInputStreamOpener
{
	final MainActivity activity;

	ArrowImageOpener(MainActivity activity)
	{
		this.activity = activity;
	}

	public InputStream open() throws IOException
	{
		return activity.getAssets().open("gfx/arrow.png");
	}
}
