/*
 * Wraps a Robolectric activity controller so that tests and the script player can act as a user
 * and then read back the screen. Every input method ends by idling the main looper for some
 * milliseconds of looper time, so that posted engine and UI work runs before the caller asserts.
 * waitSeconds also sleeps real time for the game's own threads. Touch points are given in the
 * 480x800 layout, and touch scales them to the surface's real size. The dialog helpers all read
 * the latest dialog Robolectric recorded, so only the most recently created dialog is seen.
 */
package com.privanex.nunchaku;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does the device's part for the game in Robolectric: starts MainActivity through its life cycle,
 * delivers touches on the engine's surface (in the 480x800 layout), the back key and passing time,
 * presses dialog buttons, and describes what the screen holds.
 */
final class Device {
    /**
     * Kept so that close can drive the remaining life-cycle steps after setup.
     */
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    Device() {
        // setup runs create, start, resume and visible, so the activity is live when the
        // constructor returns. The one-second wait then lets start-up work run.
        this.controller = Robolectric.buildActivity(MainActivity.class).setup();
        this.activity = this.controller.get();
        this.waitSeconds(1);
    }

    /** A later start: the terms were accepted before, so the game goes to the main menu. */
    static Device accepted() {
        // The file name matches what the activity reads through getPreferences(0). commit writes
        // synchronously, so the value is stored before the Device below creates the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0).edit()
                .putInt("consentMode", 1).commit();
        final Device device = new Device();
        // Half a second more than the constructor's own wait, so start-up work posted after the
        // menu appears has also run.
        device.waitSeconds(0.5);
        return device;
    }

    /** Closes the activity as the system would. */
    void close() {
        // After this the activity is destroyed, so a further launch needs a new Device.
        this.controller.pause().stop().destroy();
    }

    Scene scene() {
        return this.activity.mEngine.getScene();
    }

    /** Taps the middle of an entity on the screen. */
    void tapOn(final IEntity entity) {
        // Assumes the entity is a RectangularShape; any other entity makes the cast throw. The
        // middle in local coordinates becomes scene coordinates, which tap treats as 480x800
        // layout points.
        final float[] middle = entity.convertLocalToSceneCoordinates(
                ((RectangularShape) entity).getWidth() / 2, ((RectangularShape) entity).getHeight() / 2);
        this.tap(middle[0], middle[1]);
    }

    /** How often a sound asset has been played. */
    int plays(final String asset) {
        // Counts playbacks that Robolectric's SoundPool shadow recorded for the asset's path under
        // the cache directory. Sounds loaded from any other path are not counted.
        return shadowOf(this.activity.getSoundManager().getSoundPool())
                .getPathPlaybacks(new File(this.activity.getCacheDir(), asset).getPath()).size();
    }

    void tap(final float x, final float y) {
        // With equal points the move loop in drag is skipped, so only a down and an up are sent.
        this.drag(x, y, x, y);
    }

    /** Down at the first point, moves in steps, up at the second point. */
    void drag(final float x1, final float y1, final float x2, final float y2) {
        // All events of one gesture share this down time, as Android expects within a single
        // gesture.
        final long down = SystemClock.uptimeMillis();
        this.touch(down, MotionEvent.ACTION_DOWN, x1, y1);
        // Five equal steps, 20 ms of looper time apart. For example, 240,700 to 240,300 sends
        // moves at y 620, 540, 460, 380 and 300.
        for (int i = 1; i <= 5 && (x1 != x2 || y1 != y2); i++) {
            this.idle(20);
            this.touch(down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
        }
        this.touch(down, MotionEvent.ACTION_UP, x2, y2);
        // Lets the engine handle the up before the caller checks anything.
        this.idle(50);
    }

    private void touch(final long downTime, final int action, final float x, final float y) {
        // The engine's surface is taken to be the first child of rootLayout.
        final View surface = this.activity.rootLayout.getChildAt(0);
        // Scales layout points to surface pixels. For example, on a 960-wide surface x 240 becomes
        // 480.
        final MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action,
                x * surface.getWidth() / 480f, y * surface.getHeight() / 800f, 0);
        surface.dispatchTouchEvent(event);
        // MotionEvent.obtain takes from a pool, so the event is returned once it has been
        // dispatched.
        event.recycle();
    }

    /** The back key goes to an open dialog, else to the activity. */
    void back() {
        // Looked up once, so the down and the up both go to the same target even if the down
        // closes the dialog.
        final Dialog dialog = openDialog();
        for (final int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            final KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (dialog != null) {
                dialog.dispatchKeyEvent(key);
            } else {
                this.activity.dispatchKeyEvent(key);
            }
        }
        this.idle(50);
    }

    /**
     * Real time passes for the game's threads, looper time for the UI thread and the engine, in
     * 16 ms steps of one engine update each, so that what the game times on the real clock keeps
     * the pace it has on a device.
     */
    void waitSeconds(final double seconds) {
        // Counts down in 16 ms slices, with a shorter last slice; 0.05 s gives 16, 16, 16 and 2.
        // Under half a millisecond rounds to 0 and nothing happens.
        for (long ms = Math.round(seconds * 1000); ms > 0; ms -= 16) {
            try {
                Thread.sleep(Math.min(ms, 16));
            } catch (final InterruptedException e) {
                // Restores the interrupt flag. Later sleeps then return at once, but looper time
                // still advances slice by slice.
                Thread.currentThread().interrupt();
            }
            this.idle(Math.min(ms, 16));
        }
    }

    /** Waits up to 8 s for what a game thread brings about. */
    void await(final BooleanSupplier condition) {
        // At most 80 slices of 0.1 s. On timeout it returns without failing, so callers assert
        // afterwards.
        for (int i = 0; i < 80 && !condition.getAsBoolean(); i++) {
            this.waitSeconds(0.1);
        }
    }

    /** The visible label of the current scene with this text, or null. */
    Text label(final String text) {
        return label(this.scene(), text);
    }

    private static Text label(final IEntity entity, final String text) {
        for (int i = 0; i < entity.getChildCount(); i++) {
            final IEntity child = entity.getChildByIndex(i);
            // Depth first: a matching Text is taken as it is, and any other child is searched. An
            // invisible match is passed over and the search goes on. Only the label's own
            // visibility is checked, not its parents'.
            final Text found = child instanceof Text && text.contentEquals(((Text) child).getText()) ? (Text) child : label(child, text);
            if (found != null && found.isVisible()) {
                return found;
            }
        }
        return null;
    }

    private void idle(final long ms) {
        // Advances the main looper's clock and runs everything that comes due, without sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static Dialog openDialog() {
        // Only the most recently created dialog is seen; one underneath it is ignored.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The open dialog's buttons, then its tappable lines, in the order show() lists them. */
    static List<View> dialogButtons() {
        final List<View> buttons = new ArrayList<>();
        final Dialog dialog = openDialog();
        if (dialog instanceof AlertDialog) {
            // Positive, negative, then neutral is the numbering that dialog(n) and show() both
            // use.
            for (final int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                final Button button = ((AlertDialog) dialog).getButton(which);
                // Hidden buttons and buttons without text are left out, so the numbering counts
                // only buttons that can be seen.
                if (button != null && button.getVisibility() == View.VISIBLE && button.getText().length() > 0) {
                    buttons.add(button);
                }
            }
            // Clickable non-button text views, such as list lines, follow in view-tree order. A
            // dialog that is not an AlertDialog gives an empty list.
            collect(dialog.getWindow().getDecorView(), buttons, true);
        }
        return buttons;
    }

    /** Presses the n-th (from 1) button of the open dialog. */
    void dialog(final int n) {
        // n counts from 1; an n past the end of the list throws.
        dialogButtons().get(n - 1).performClick();
        this.idle(50);
    }

    /**
     * Keeps visible TextViews that are not Buttons and whose having a click listener equals
     * tappable. true gives tappable lines, false gives plain text.
     */
    private static void collect(final View view, final List<View> out, final boolean tappable) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, tappable);
            }
        } else if (view instanceof TextView && !(view instanceof Button) && view.getVisibility() == View.VISIBLE
                && view.hasOnClickListeners() == tappable) {
            out.add(view);
        }
    }

    /** The current scene, its visible labels and sprites, and an open dialog. */
    String show() {
        final StringBuilder out = new StringBuilder();
        final Scene scene = this.scene();
        // Header line, for example: scene MainMenuScene (startScene).
        out.append("scene ").append(scene == null ? "none" : scene.getClass().getSimpleName())
                .append(" (").append(this.activity.currentSceneName).append(")\n");
        if (scene != null) {
            describe(scene, out);
        }
        final Dialog dialog = openDialog();
        if (dialog != null) {
            out.append("dialog \"").append(shadowOf(dialog).getTitle()).append("\"\n");
            final List<View> lines = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), lines, false);
            for (final View line : lines) {
                // Skips the text view that repeats the dialog's title.
                if (((TextView) line).getText().equals(shadowOf(dialog).getTitle())) {
                    continue;
                }
                out.append("  text \"").append(((TextView) line).getText().toString().trim()).append("\"\n");
            }
            int n = 1;
            for (final View button : dialogButtons()) {
                out.append("  button ").append(n++).append(" \"")
                        .append(((TextView) button).getText().toString().trim()).append("\"\n");
            }
        }
        return out.toString();
    }

    private static void describe(final IEntity entity, final StringBuilder out) {
        for (int i = 0; i < entity.getChildCount(); i++) {
            final IEntity child = entity.getChildByIndex(i);
            if (!child.isVisible()) {
                continue;
            }
            // The position given is the child's local origin in scene coordinates, not its middle.
            final float[] at = child.convertLocalToSceneCoordinates(0, 0);
            // What lies off the 480x800 screen (the level select's next page) is not shown.
            if ((child instanceof Text || child instanceof Sprite) && at[0] < 480 && at[1] < 800) {
                out.append(child instanceof Text ? "  label \"" + ((Text) child).getText() + '"'
                        : "  sprite " + child.getClass().getSimpleName());
                out.append(String.format(" at %.0f,%.0f%n", at[0], at[1]));
            }
            // Recurses into every visible child, even one that is off screen or neither a Text nor
            // a Sprite. Children of invisible children are not described.
            describe(child, out);
        }
    }
}
