/*
 * Static helpers for menu items and views: filterItems keeps the items whose condition is true in
 * a scope, bindItems registers each item's condition for observation, and isHidden checks whether
 * any ancestor group is tagged as disabled. The class also serves as a MenuCallbacks with empty
 * methods, for subclasses to extend.
 */
package view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.PopupMenu;

import collections.EmptyLists;

import model.MenuItemHolder;

import scope.MenuScope;

import ui.ViewCallback;

import widget.ListContainer;

import java.util.ArrayList;
import java.util.List;

public class MenuUtils implements MenuCallbacks {

    public static final List filterItems(List list, MenuScope menuScope) {
        List filteredList;
        if (list != null) {
            // Keeps the original order and returns a new list; this method does not change the
            // input.
            ArrayList destination = new ArrayList<>();
            for (Object element : list) {
                MenuItemHolder it = (MenuItemHolder) element;
                // The condition result is cast and unboxed, so a non-Boolean result throws
                // ClassCastException and a null result throws NullPointerException.
                if ((Boolean) it.condition.evaluate(menuScope)) {
                    destination.add(element);
                }
            }
            filteredList = destination;
        } else {
            // A null input yields the shared EmptyLists.EMPTY rather than null, so callers can
            // iterate without a check.
            filteredList = EmptyLists.EMPTY;
        }
        return filteredList;
    }

    public static final void bindItems(View root, List rawItems, MenuScope scope, ViewCallback viewCallback) {
        // Roots that are not a ListContainer are ignored, and nothing is observed for them.
        if (!(root instanceof ListContainer)) {
            return;
        }
        if (rawItems == null) {
            return;
        }
        for (Object item : rawItems) {
            MenuItemHolder itemHolder = (MenuItemHolder) item;
            // Every item registers its own observation with the same scope and callback.
            itemHolder.condition.observe(scope, viewCallback);
        }
    }

    public static final boolean isHidden(View destinationView) {
        return isHiddenByAncestor(destinationView);
    }

    // True if some ancestor view group is tagged as disabled.
    private static final boolean isHiddenByAncestor(View view) {
        ViewParent parent = view.getParent();
        // The walk stops at the first parent that is not a ViewGroup, such as the top of the
        // hierarchy, and yields false there.
        ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentView == null) {
            return false;
        }
        Object tag = parentView.getTag(R.id.disabled_by_filter);
        // A missing tag or one that is not a Boolean counts as not disabled, and the search
        // continues upward.
        Boolean value = tag instanceof Boolean ? (Boolean) tag : null;
        // Short-circuits: a true tag on a nearer parent ends the walk before recursing further.
        return (value != null ? value.booleanValue() : false) || isHiddenByAncestor(parentView);
    }

    /**
     * Empty defaults, so subclasses override only the callback they need.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onPrepare(PopupMenu menu) {
    }
}
