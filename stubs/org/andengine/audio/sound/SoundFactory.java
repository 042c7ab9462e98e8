// Stand-in for AndEngine's SoundFactory: loads an asset into the SoundManager's SoundPool. The
// asset is copied to the cache directory under its own path and loaded from that file (a SoundPool
// loads a path both on a device and under Robolectric's ShadowSoundPool).
package org.andengine.audio.sound;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class SoundFactory {
    private SoundFactory() {
    }

    /** Throws IOException when the asset is missing. */
    public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
        // The path is used as given; AndEngine's SoundFactory puts its asset base path in front.
        final File file = new File(pContext.getCacheDir(), pAssetPath);
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return new Sound(pSoundManager, pSoundManager.getSoundPool().load(file.getPath(), 1));
    }
}
