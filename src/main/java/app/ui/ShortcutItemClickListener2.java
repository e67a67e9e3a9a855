/*
 * Item-click handler for a shortcut list. It copies the tapped pending item as a type-2
 * ShortcutItem and inserts the copy at the first index from 1 to 10 that holds a type-1 item. The
 * pending list is fetched again for each use from the adapter's command 289713. A type-4 item at
 * index 1 is dropped first, and the scan shows a snackbar and stops once it passes index 10.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.lansabex.mms.ui.R;

public class ShortcutItemClickListener2 implements ItemClickHandler6 {
    public final AdapterOwner adapter;
    public final ViewGroup container;

    @Override
    public Object dispatchCall(int command, Object... args) {
        return handleItemClick(command, args);
    }

    public ShortcutItemClickListener2(AdapterOwner shortcutAdapter, ViewGroup container) {
        this.adapter = shortcutAdapter;
        this.container = container;
    }


    private Object handleItemClick(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4113:
                View v = (View) args[0];
                int pos = (int) args[1];
                ShortcutItem target = (ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(pos);
                ShortcutItem newItem = new ShortcutItem(2, target.category, target.key, target.title, target.subtitle);
                int sPos;

                int shiftedPos;
                // The list needs at least two entries here, or get(1) throws. When index 1 holds a
                // type-4 item it is removed, so a tap at position 5 becomes 4, matching the
                // entry's new index.
                if (((ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, (adapter))).getPendingItems().get(1)).type == 4) {
                    ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().remove(1);
                    shiftedPos = pos - 1;
                } else {
                    shiftedPos = pos;
                }

                sPos = shiftedPos;
                for (int i = 1; i < ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().size(); i++) {
                    // Only indices 1 to 10 are searched. Reaching 11 with no type-1 item shows the
                    // over-10 snackbar and inserts nothing.
                    if (i > 10) {
                        ((KnoxSnackbar) KnoxSnackbar.make(container.getRootView(), 0)
                                .dispatch(302619, R.string.home_shortcut_not_over_10))
                                .show();
                        break;
                    } else if (((ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(i)).type == 1) {
                        // For targets whose category name starts with the decoded prefix, or whose
                        // category is IU, the entry at the shifted position is removed before the
                        // copy is inserted. Such an item is moved rather than duplicated.
                        if (target.category.name().startsWith(ReflectionStrings.decodeShiftSum(
                                "",
                                (short) (RandomSource2.nextInt2() ^ 0xffffd109), (short) (RandomSource2.nextInt2() ^ 0xffffa99d))) || target.category == ItemKind.IU) {
                            ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().remove(sPos);
                        }
                        ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().add(i, newItem);
                        // A full data-set refresh is used because a removal and an insertion may
                        // both have happened.
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }

                break;
        }
        return null;
    }

    @Override
    public void onItemClick(View v, int position) {
        handleItemClick(68493, v, position);
    }
}
