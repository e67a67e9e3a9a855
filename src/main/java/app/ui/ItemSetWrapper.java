/*
 * Adapts a ShortcutEditFragment to SyncCallback, using the fragment's pending item list, reached
 * through ShortcutEditFragment.get2, as the shared state. addItem and shouldHandle box their
 * arguments into the private dispatch2 switch, while getPendingItems returns that list directly.
 * One case appends an item to the list, and the other searches it for a matching entry.
 */
package app.ui;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemSetWrapper implements SyncCallback {
    public final ShortcutEditFragment store;

    @Override
    public Object dispatch(int action, Object... args) {
        return this.dispatch2(action, args);
    }


    @Override
    public void addItem(final ShortcutItem item) {
        this.dispatch2(100267, item);
    }

    @Override
    public ArrayList<ShortcutItem> getPendingItems() {
        return ShortcutEditFragment.get2(this.store);
    }


    @Override
    public boolean shouldHandle(final ItemKind kind, final String key) {
        return ((boolean) (Boolean) this.dispatch2(470665, kind, key));
    }

    public ItemSetWrapper(final ShortcutEditFragment store) {
        super();
        this.store = store;
    }

    private Object dispatch2(int action, Object... args) {
        Boolean result = null;
        // result stays null unless the search case runs. shouldHandle unboxes it, so its action
        // code must reach the search case or the unboxing throws.
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 691: {
                ItemKind kind = (ItemKind) args[0];
                String key = (String) args[1];
                Iterator iterator = ShortcutEditFragment.get2(this.store).iterator();
                boolean found;
                // A linear scan that stops at the first match. An empty list yields false.
                while (true) {
                    if (!iterator.hasNext()) {
                        found = false;
                        break;
                    }
                    ShortcutItem item = (ShortcutItem) iterator.next();
                    // A match needs type 2, the same ItemKind compared by reference, and an equal
                    // key. TextUtils.equals also treats two null keys as equal.
                    if (item.type == 2 && item.category == kind && TextUtils.equals(item.key, key)) {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            case 3697: {
                ShortcutItem item = (ShortcutItem) args[0];
                // Nothing checks for duplicates, so the same item can be added more than once.
                ShortcutEditFragment.get2(this.store).add(item);
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
