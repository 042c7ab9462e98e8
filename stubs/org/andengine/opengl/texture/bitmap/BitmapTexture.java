// Stand-in for AndEngine's BitmapTexture: a PNG image whose width and height are read from the
// header of the stream its opener gives. Nothing is uploaded, so load() and unload() do nothing.
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture {
    private final int mWidth;
    private final int mHeight;

    public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener) throws IOException {
        // The PNG signature is not checked, unlike AndEngine, which reads bounds through
        // BitmapFactory and so also accepts other formats.
        try (DataInputStream in = new DataInputStream(pInputStreamOpener.open())) {
            // PNG signature (8 bytes), IHDR chunk length and type (4 + 4), then width and height.
            in.readFully(new byte[16]);
            this.mWidth = in.readInt();
            this.mHeight = in.readInt();
        }
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public void load() {
    }

    public void unload() {
    }
}
