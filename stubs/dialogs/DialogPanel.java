// Stand-in for the shipped app's dialogs.DialogPanel, the rate panel shown at start: the game's icon over the shared
// ChoicePanel; the choice goes to the game's dialog.ChoiceListener.
package dialogs;

import analytics.AnalyticsListener;
import dialog.ChoiceListener;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class DialogPanel extends ChoicePanel {
    private final ChoiceListener listener;

    public DialogPanel(final BaseGameActivity activity, final Font font, final ITextureRegion icon, final Scene scene, final AnalyticsListener analyticsListener, final ChoiceListener listener) {
        super(activity, font, font, icon, scene);
        this.listener = listener;
    }

    @Override
    protected void report(final int choice) {
        this.listener.onChoice(choice);
    }
}
