// Stand-in for AndEngine's BaseGameActivity: makes the engine, a plain View as the render surface
// (its touches become TouchEvents in camera coordinates for the engine), then asks the subclass for
// resources, the first scene and its population. The engine's update loop runs while the activity
// is resumed. Nothing is rendered.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseGameActivity extends Activity {
    public Engine mEngine;
    protected View mRenderSurfaceView;

    public abstract EngineOptions onCreateEngineOptions();

    public abstract void onCreateResources() throws IOException;

    public abstract Scene onCreateScene();

    public void onPopulateScene(final Scene pScene) {
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        this.mEngine = new Engine(this.onCreateEngineOptions());
        // A plain View stands in for AndEngine's RenderSurfaceView, which is a GL surface.
        this.mRenderSurfaceView = new View(this);
        this.mRenderSurfaceView.setOnTouchListener(this::onSurfaceTouch);
        this.onSetContentView();
        // Resources, scene and population run synchronously inside onCreate, in that order, unlike
        // AndEngine, which calls them with completion callbacks once the GL surface exists.
        try {
            this.onCreateResources();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        final Scene scene = this.onCreateScene();
        this.mEngine.setScene(scene);
        this.onPopulateScene(scene);
    }

    /** Puts the render surface on screen; a subclass may wrap it in its own layout. */
    protected void onSetContentView() {
        this.setContentView(this.mRenderSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mEngine.stop();
    }

    public Engine getEngine() {
        return this.mEngine;
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public SoundManager getSoundManager() {
        return this.mEngine.getSoundManager();
    }

    public FontManager getFontManager() {
        return this.mEngine.getFontManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mEngine.getVertexBufferObjectManager();
    }

    /** Each pointer the event concerns becomes a TouchEvent, scaled from view pixels to the camera. */
    private boolean onSurfaceTouch(final View pView, final MotionEvent pMotionEvent) {
        final int action;
        switch (pMotionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                action = TouchEvent.ACTION_DOWN;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                action = TouchEvent.ACTION_UP;
                break;
            case MotionEvent.ACTION_MOVE:
                action = TouchEvent.ACTION_MOVE;
                break;
            case MotionEvent.ACTION_CANCEL:
                action = TouchEvent.ACTION_CANCEL;
                break;
            default:
                return false;
        }
        final Camera camera = this.mEngine.getCamera();
        final float scaleX = camera.getWidth() / pView.getWidth();
        final float scaleY = camera.getHeight() / pView.getHeight();
        // MOVE and CANCEL concern every pointer; the others only the pointer at the action index.
        final boolean allPointers = action == TouchEvent.ACTION_MOVE || action == TouchEvent.ACTION_CANCEL;
        final int first = allPointers ? 0 : pMotionEvent.getActionIndex();
        final int last = allPointers ? pMotionEvent.getPointerCount() - 1 : first;
        for (int i = first; i <= last; i++) {
            this.mEngine.onTouch(TouchEvent.obtain(
                    camera.getXMin() + pMotionEvent.getX(i) * scaleX,
                    camera.getYMin() + pMotionEvent.getY(i) * scaleY,
                    action, pMotionEvent.getPointerId(i)));
        }
        return true;
    }
}
