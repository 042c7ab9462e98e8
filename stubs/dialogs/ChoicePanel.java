// Stand-in shared by the shipped app's rate panels h0.q and dialogs.DialogPanel: an entity centred on the camera with
// an optional icon, a line of text and three tappable choices (0 rate, 1 never, 2 later) registered as touch areas
// on the given scene, hit before the scene's own areas. RATE NOW first opens the app's store page with a VIEW intent.
// A tap reports the choice, then the panel unregisters its choices and leaves the scene.
package dialogs;

import android.content.Intent;
import android.net.Uri;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public abstract class ChoicePanel extends Entity {
    private static final String[] CHOICES = {"RATE NOW", "NO, THANKS", "LATER"};
    private final BaseGameActivity activity;
    private final Scene scene;
    private final Text[] choices = new Text[CHOICES.length];

    protected ChoicePanel(final BaseGameActivity activity, final Font lineFont, final Font choiceFont, final ITextureRegion icon, final Scene scene) {
        this.activity = activity;
        this.scene = scene;
        // The panel's choices, registered last, must be hit before the scene's own areas under them.
        scene.setOnAreaTouchTraversalFrontToBack();
        final VertexBufferObjectManager vbom = activity.getVertexBufferObjectManager();
        final Camera camera = activity.getEngine().getCamera();
        final float centerX = camera.getXMin() + camera.getWidth() / 2;
        float y = camera.getYMin() + camera.getHeight() / 4;
        if (icon != null) {
            final Sprite sprite = new Sprite(centerX - icon.getWidth() / 2, y - icon.getHeight() - 20, icon, vbom);
            this.attachChild(sprite);
        }
        final Text line = new Text(0, y, lineFont, "Like it?\nRate it now!", vbom);
        line.setX(centerX - line.getWidth() / 2);
        this.attachChild(line);
        y += line.getHeight() + 40;
        for (int i = 0; i < CHOICES.length; i++) {
            final int choice = i;
            this.choices[i] = new Text(0, y, choiceFont, CHOICES[i], vbom) {
                @Override
                public boolean onAreaTouched(final TouchEvent event, final float localX, final float localY) {
                    if (event.isActionDown()) {
                        ChoicePanel.this.choose(choice);
                    }
                    return true;
                }
            };
            this.choices[i].setX(centerX - this.choices[i].getWidth() / 2);
            this.attachChild(this.choices[i]);
            scene.registerTouchArea(this.choices[i]);
            y += this.choices[i].getHeight() + 30;
        }
    }

    /** Hands the choice to the game's callback. */
    protected abstract void report(int choice);

    private void choose(final int choice) {
        if (choice == 0) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        }
        this.report(choice);
        for (final Text text : this.choices) {
            this.scene.unregisterTouchArea(text);
        }
        this.scene.detachChild(this);
    }
}
