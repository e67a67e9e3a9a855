/*
 * Callback contract offering a keyed dispatch, the list of pending ShortcutItem entries, a way to
 * add an item, and a check on an ItemKind paired with a string.
 */
package app.ui;

import java.util.ArrayList;

public interface SyncCallback {
  Object dispatch(int key, Object... paramValues);

  ArrayList<ShortcutItem> getPendingItems();

  void addItem(ShortcutItem paramShortcutItem);

  boolean shouldHandle(ItemKind paramItemKind, String paramString);
}
