package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

// Loads assets/gfx/slide.png (mode 0, source is MainActivity) or assets/tool_1/body.png (source is NunchakuScene).
final class SlideImageOpener implements IInputStreamOpener, d1.k_2
{
	public final int mode;
	final Object source;

	/**
	 * The mode decides which type source must be, and so which asset open() reads.
	 */
	public SlideImageOpener(Object source, int mode)
	{
		this.mode = mode;
		this.source = source;
	}

	/**
	 * Casts source to MainActivity, so it fails with ClassCastException when built with a
	 * NunchakuScene source.
	 */
	public void b(d1.d_2 errorCode)
	{
		MainActivity activity = (MainActivity)source;
		activity.adError = errorCode;
		activity.afterFormDismissed();
	}

	public InputStream open() throws IOException
	{
		// Any mode other than 0 casts source to NunchakuScene; a mismatched source throws
		// ClassCastException.
		switch (mode)
		{
		default:
			return ((NunchakuScene)source).activity.getAssets().open("tool_1/body.png");
		case 0:
			return ((MainActivity)source).getAssets().open("gfx/slide.png");
		}
	}
}
