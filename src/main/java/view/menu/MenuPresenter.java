/*
 * Creates a PopupMenu on a given view and lets an optional listener take part. show calls
 * onPrepare with the new menu, then the menu's b method, then onDismiss, in that order.
 */
package view.menu;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import view.ViewHost;

public final class MenuPresenter {
    private final View anchor;
    private final ViewGroup container;
    private MenuCallbacks listener;

    public MenuPresenter(View anchor, ViewHost host) {
        this.anchor = anchor;
        this.container = host;
    }

    public static void show(MenuPresenter screen, View v) {
        // 83 = Gravity.BOTTOM | Gravity.LEFT
        PopupMenu menu = new PopupMenu(v.getContext(), v, 83);
        // The listener field is read again before each callback, and a null listener just skips
        // that callback.
        MenuCallbacks listener_ro = screen.listener;
        if (listener_ro != null) {
            listener_ro.onPrepare(menu);
        }
        menu.b();
        MenuCallbacks listener_ro2 = screen.listener;
        if (listener_ro2 != null) {
            listener_ro2.onDismiss();
        }
    }

    public final void setListener(MenuCallbacks listener) {
        // Replacing or clearing the listener takes effect on the next show call.
        this.listener = listener;
    }
}
