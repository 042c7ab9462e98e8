// Stand-in for AndEngine's Sound: a sound loaded into the SoundManager's SoundPool, played at the
// rate last set.
package org.andengine.audio.sound;

public class Sound {
    private final SoundManager mSoundManager;
    private final int mSoundID;
    private int mStreamID;
    private float mRate = 1;

    Sound(final SoundManager pSoundManager, final int pSoundID) {
        this.mSoundManager = pSoundManager;
        this.mSoundID = pSoundID;
    }

    public void play() {
        // Fixed full volume and no loop; AndEngine's Sound plays at its set volume and loop count.
        this.mStreamID = this.mSoundManager.getSoundPool().play(this.mSoundID, 1, 1, 1, 0, this.mRate);
    }

    /** Also changes the stream playing now, if any. */
    public void setRate(final float pRate) {
        this.mRate = pRate;
        if (this.mStreamID != 0) {
            this.mSoundManager.getSoundPool().setRate(this.mStreamID, pRate);
        }
    }

    public void release() {
        this.mSoundManager.getSoundPool().unload(this.mSoundID);
    }
}
