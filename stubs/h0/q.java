// Stand-in for the shipped app's h0.q, the rate panel of the pause menu's MENU: the shared dialogs.ChoicePanel, its line
// in the dialog font; the choice goes to the game's results.ResultCallback.
package h0;

import analytics.AnalyticsListener;
import dialogs.ChoicePanel;
import results.ResultCallback;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.ui.activity.BaseGameActivity;

public class q extends ChoicePanel {
    private final ResultCallback callback;

    public q(final BaseGameActivity activity, final Font font, final Font dialogFont, final Scene scene, final AnalyticsListener analyticsListener, final ResultCallback callback) {
        super(activity, dialogFont, font, null, scene);
        this.callback = callback;
    }

    @Override
    protected void report(final int choice) {
        this.callback.onResult(choice);
    }
}
