// Stand-in for the shipped app's ui.Spinner, the house-ad entity of the spinner scene: nothing is ever loaded or
// active, so it shows nothing and never calls back.
package ui;

import android.app.Activity;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Spinner extends Entity {
    public Spinner(final Activity activity, final Font font, final ITextureRegion region, final Scene scene, final i0.b_2 callback) {
    }

    public boolean isActive() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    public void activate() {
    }

    public void load() {
    }

    public void k() {
    }

    public void setButtonMode(final int mode) {
    }

    public void setOfflineMode(final int mode) {
    }
}
