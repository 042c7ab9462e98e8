// Stand-in for AndEngine's IInputStreamOpener: opens the stream of a texture's image.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
