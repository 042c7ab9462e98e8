/*
 * Callbacks for a PopupMenu: onPrepare receives the menu, and onDismiss takes no arguments.
 */
package view.menu;

import androidx.appcompat.widget.PopupMenu;

public interface MenuCallbacks {

    void onPrepare(PopupMenu menu);

    void onDismiss();

}
