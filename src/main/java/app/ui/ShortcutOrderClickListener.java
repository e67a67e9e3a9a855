/*
 * Handles clicks in the home shortcut order list for an AdapterOwner. Every access to the item
 * list fetches a SyncCallback through dispatchStatic code 289713 and calls getPendingItems on it,
 * so all edits act on that shared list. A click on a handle removes the item and may re-insert a
 * type-3 copy among items of the same kind, ordered by category. It then adds a type-4 item when
 * position 1 holds a type-1 item, and refreshes the adapter. A click on the contents reports the
 * position for KU or kU items through an optional Reporter2.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class ShortcutOrderClickListener implements ItemClickHandler6 {
    public final AdapterOwner adapter;

    public ShortcutOrderClickListener(AdapterOwner adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public Object dispatchCall(int action, Object... args) {
        // The action code is ignored. args must hold a View at index 0 and an Integer at index 1,
        // or the casts or the array access throw.
        onItemClick((View) args[0], (Integer) args[1]);
        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.layout_item_home_shortcut_order_list_handle) {
            // The item is read before it is removed because the copy built below takes its
            // category, key, title and subtitle.
            final ShortcutItem selectedItem = (ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(position);
            ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().remove(position);
            String categoryName = selectedItem.category.name();
            short prefixKey = (short) (OffsetSeed.nextInt() ^ 0x239e);
            int[] prefixCodes = new int["".length()];
            EncodedText prefixText = new EncodedText("");
            int prefixLength = 0;
            while (prefixText.hasNext()) {
                int c = prefixText.next();
                GlyphCodec codec = GlyphCodec.of(c);
                prefixCodes[prefixLength] = codec.fromValue(prefixKey + prefixKey + prefixLength + codec.toValue(c));
                prefixLength++;
            }
            // The item is re-inserted only if its category name starts with the decoded prefix or
            // the category is IU. Any other item simply leaves the list.
            if (categoryName.startsWith(new String(prefixCodes, 0, prefixLength)) || selectedItem.category == ItemKind.IU) {
                // Type 3 is the value the insertion scan below compares against, so the copy is
                // placed among the other type-3 items.
                ShortcutItem shortcutItem = new ShortcutItem(3, selectedItem.category,
                        selectedItem.key,
                        selectedItem.title,
                        selectedItem.subtitle);
                // Insert before the first selected item of a later category, or append at the end
                int i = 1;
                // The scan begins at index 1, so index 0 is never compared. Example with the list
                // [h, A(type 3, ordinal 0), C(type 3, ordinal 2)] and a selected category of
                // ordinal 1: A does not qualify, C does, and the copy goes in at index 2, giving
                // [h, A, new, C].
                while (true) {
                    if (i >= ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().size()) {
                        ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().add(shortcutItem);
                        break;
                    }
                    ShortcutItem item = (ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(i);
                    // Only type-3 items with a strictly higher ordinal stop the scan. Items of the
                    // same category therefore keep their order, and the copy goes after them.
                    if (item.type == 3 &&
                            item.category.ordinal() > selectedItem.category.ordinal()) {
                        ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().add(i, shortcutItem);
                        break;
                    }
                    i++;
                }
            }
            // The list must hold at least two items at this point, or get(1) throws
            // IndexOutOfBoundsException.
            if (((ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(1)).type == 1) {
                ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().add(1, new ShortcutItem(4));
            }
            // A full notifyDataSetChanged is used because a removal and up to two insertions may
            // shift positions anywhere in the list.
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.layout_item_home_shortcut_order_list_contents_layout) {
            // Code 637367 returns the reporter, which may be null. In that case the click is
            // ignored. The dispatch is called twice: once for the null check and once for the
            // cast.
            if (((ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(position)).category == ItemKind.KU) {
                if (AdapterOwner.dispatchStatic(637367, adapter) != null) {
                    Reporter2 reporter = (Reporter2) AdapterOwner.dispatchStatic(637367, adapter);
                    short key = (short) (PrimarySeed.nextInt() ^ 0xffffae6d);
                    int[] codes = new int["".length()];
                    EncodedText text = new EncodedText("");
                    int length = 0;
                    while (text.hasNext()) {
                        int c = text.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[length] = codec.fromValue(codec.toValue(c) - (key + key + key + length));
                        length++;
                    }
                    // The event name is rebuilt from EncodedText with a PrimarySeed key. The
                    // position is sent as its decimal string.
                    reporter.report(new String(codes, 0, length), String.valueOf(position));
                }
            } else if (((ShortcutItem) ((SyncCallback) AdapterOwner.dispatchStatic(289713, adapter)).getPendingItems().get(position)).category == ItemKind.kU) {
                if (AdapterOwner.dispatchStatic(637367, adapter) != null) {
                    Reporter2 reporter = (Reporter2) AdapterOwner.dispatchStatic(637367, adapter);
                    short baseKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffe923);
                    short stepKey = (short) (SplitMixGenerator.nextInt() ^ 0xffffd650);
                    int[] codes = new int["".length()];
                    EncodedText text = new EncodedText("");
                    int length = 0;
                    while (text.hasNext()) {
                        int c = text.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        codes[length] = codec.fromValue(codec.toValue(c) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ length * stepKey + baseKey));
                        length++;
                    }
                    reporter.report(new String(codes, 0, length), String.valueOf(position));
                }
            }
        }
    }
}
