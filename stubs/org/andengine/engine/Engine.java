// Stand-in for AndEngine's Engine: holds the camera, the managers and the current scene, and
// updates its own handlers and then the current scene. While started, its update loop runs on the
// main looper, posted every 16 ms, so updates, touches and the UI thread never race (and under
// Robolectric time passes when a test idles the looper).
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
    private static final long UPDATE_INTERVAL_MS = 16;

    private final Camera mCamera;
    private final TextureManager mTextureManager = new TextureManager();
    private final SoundManager mSoundManager = new SoundManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final UpdateHandlerList mUpdateHandlers = new UpdateHandlerList();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile Scene mScene;
    private boolean mRunning;
    private long mLastTickMillis;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            final long now = SystemClock.uptimeMillis();
            final float secondsElapsed = (now - Engine.this.mLastTickMillis) / 1000f;
            Engine.this.mLastTickMillis = now;
            Engine.this.mHandler.postDelayed(this, UPDATE_INTERVAL_MS);
            Engine.this.onUpdate(secondsElapsed);
        }
    };

    public Engine(final EngineOptions pEngineOptions) {
        this.mCamera = pEngineOptions.getCamera();
    }

    public Camera getCamera() {
        return this.mCamera;
    }

    public TextureManager getTextureManager() {
        return this.mTextureManager;
    }

    public SoundManager getSoundManager() {
        return this.mSoundManager;
    }

    public FontManager getFontManager() {
        return this.mFontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mVertexBufferObjectManager;
    }

    public Scene getScene() {
        return this.mScene;
    }

    /** May be called from any thread; the next update and touch go to this scene. */
    public void setScene(final Scene pScene) {
        this.mScene = pScene;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.remove(pUpdateHandler);
    }

    /** The engine's own handlers first, then the current scene only. */
    public void onUpdate(final float pSecondsElapsed) {
        // Seconds as a float here; AndEngine's Engine.onUpdate takes the elapsed nanoseconds as a
        // long.
        this.mUpdateHandlers.onUpdate(pSecondsElapsed);
        final Scene scene = this.mScene;
        if (scene != null) {
            scene.onUpdate(pSecondsElapsed);
        }
    }

    /** A touch in scene coordinates, handed to the current scene. */
    public void onTouch(final TouchEvent pTouchEvent) {
        final Scene scene = this.mScene;
        if (scene != null) {
            scene.onSceneTouchEvent(pTouchEvent);
        }
    }

    /** Starts the update loop; call on the main thread. */
    public void start() {
        if (!this.mRunning) {
            this.mRunning = true;
            this.mLastTickMillis = SystemClock.uptimeMillis();
            this.mHandler.postDelayed(this.mTick, UPDATE_INTERVAL_MS);
        }
    }

    public void stop() {
        this.mRunning = false;
        this.mHandler.removeCallbacks(this.mTick);
    }
}
