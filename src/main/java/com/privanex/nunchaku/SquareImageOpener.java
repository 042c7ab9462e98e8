/*
 * Opens one of two image assets as a stream for AndEngine texture loading, read through the
 * owner's asset manager.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * kind picks both the asset and how owner is cast: 0 needs a MainActivity, any other value a
 * KettlebellScene. A mismatch throws ClassCastException.
 */
final class SquareImageOpener implements IInputStreamOpener {
	public final int kind;
	final Object owner;

	public SquareImageOpener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final InputStream open() throws IOException {
		switch (kind) {
		case 0:
			return ((MainActivity) this.owner).getAssets().open("gfx/square.png");
		default:
			// The stream is read through the scene's activity field. A missing asset raises
			// IOException to the caller.
			return ((KettlebellScene) this.owner).activity.getAssets().open("tool_3/body.png");
		}
	}
}
