/*
 * Implements the Android Menu interface on a flat ArrayList that add() and dispatch case 1 append
 * to in call order; the order argument never changes an item's position. Lookups and group
 * operations are linear scans, so a later change to an item is seen by every method without
 * rebuilding anything. Submenus, intent options and keyboard shortcuts are not supported, and
 * those methods return null, 0 or false. onMenuItemChanged does nothing, and close() has nothing
 * to release.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/**
 * The menu that the menu bottom sheet inflates its menu resource into (MenuBottomSheetFragment) and that
 * its adapter (MenuAdapter) copies the visible items into: a plain list of MenuItemImpl entries.
 */
public class SimpleMenu implements Menu, MenuChangeListener {
    /**
     * Used to build each MenuItemImpl and, in add(int, int, int, int), to turn a title resource id
     * into text.
     */
    public final Context context;
    /**
     * Ids may repeat, and findItem and removeItem act on the first item that matches.
     */
    public final ArrayList<MenuItem> items = new ArrayList<>();
    /**
     * Only stored here; no method of this class reads it.
     */
    public boolean qwertyMode;

    public SimpleMenu(Context context) {
        this.context = context;
    }

    /**
     * The case comes from the remainder of the code divided by a value made from the shared
     * runtime key. Case 1 appends an already built MenuItemImpl from args[0] and, unlike add(),
     * leaves its change listener as it was.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                MenuItemImpl item = (MenuItemImpl) args[0];
                items.add(item);
                return item;
            }
            default:
                return null;
        }
    }

    /**
     * Items are held by reference, so a changed item needs no copy or reorder here.
     */
    @Override
    public void onMenuItemChanged() {
    }

    /**
     * Group, id and order are all 0, so several items added this way share id 0 and findItem(0)
     * returns the first of them.
     */
    @Override
    public MenuItem add(CharSequence title) {
        return add(0, 0, 0, title);
    }

    @Override
    public MenuItem add(int titleRes) {
        return add(0, 0, 0, titleRes);
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        // The listener lets the item report its changes to this menu.
        MenuItemImpl item = new MenuItemImpl(context, groupId, itemId, 0, order, title);
        item.menuItemChangeListener = this;
        items.add(item);
        return item;
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        // The title is resolved once, when the item is added; an unknown resource id makes
        // getString throw Resources.NotFoundException.
        return add(groupId, itemId, order, context.getString(titleRes));
    }

    /**
     * Every addSubMenu form returns null, so chaining a call onto the result throws
     * NullPointerException.
     */
    @Override
    public SubMenu addSubMenu(CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        return null;
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        return null;
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // Only the first item with this id is removed; any duplicates stay.
        MenuItem item = findItem(id);
        if (item != null) {
            items.remove(item);
        }
    }

    @Override
    public void removeGroup(int groupId) {
        // Runs backward so that removing index i never shifts an item that is still to be checked.
        // With groups [2, 2, 3], a forward loop would remove index 0 and then skip the second 2,
        // which has moved into index 0.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getGroupId() == groupId) {
                items.remove(i);
            }
        }
    }

    @Override
    public void clear() {
        items.clear();
    }

    /**
     * The exclusive flag is not used; only checkable is set.
     */
    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setCheckable(checkable);
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setVisible(visible);
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItem item : items) {
            if (item.getGroupId() == group) {
                item.setEnabled(enabled);
            }
        }
    }

    /**
     * An empty menu gives false.
     */
    @Override
    public boolean hasVisibleItems() {
        for (MenuItem item : items) {
            if (item.isVisible()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        for (MenuItem item : items) {
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * The index counts in insertion order; an index outside 0 to size()-1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public MenuItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public void close() {
    }

    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Neither a click listener nor an intent runs; the result only says whether an enabled item
     * with this id exists.
     */
    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItem item = findItem(id);
        return item != null && item.isEnabled();
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
        qwertyMode = isQwerty;
    }
}
