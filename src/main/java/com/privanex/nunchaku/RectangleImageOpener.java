/*
 * Supplies AndEngine with a stream for one of two image assets, chosen by kind, so that a
 * BitmapTexture can read the image.
 */
package com.privanex.nunchaku;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RectangleImageOpener implements IInputStreamOpener {
	public final int kind;
	final Object owner;

	public RectangleImageOpener(Object owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	/**
	 * kind 0 casts owner to MainActivity. Any other value casts it to KettlebellScene, and a
	 * mismatch throws ClassCastException.
	 */
	@Override
	public final InputStream open() throws IOException {
		switch (kind) {
		case 0:
			// A missing asset raises IOException from AssetManager.open, and open passes it on to
			// its caller.
			return ((MainActivity) this.owner).getAssets().open("gfx/rectangle.png");
		default:
			return ((KettlebellScene) this.owner).activity.getAssets().open("tool_3/net.png");
		}
	}
}
