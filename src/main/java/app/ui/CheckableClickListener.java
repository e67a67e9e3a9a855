/*
 * Toggles one key in a reply-recipient adapter's shared selection list when a row is clicked, then
 * applies linked rules. Depending on which constant the key equals, toggling also removes, adds or
 * dispatches related entries. The key set and the holder's checkbox are fixed at construction, and
 * the adapter is redrawn at the end of every accepted click.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;

public class CheckableClickListener implements View.OnClickListener {
    /**
     * Value this row adds to or removes from the adapter's selection list, compared against
     * several built-in constants.
     */
    public final String key;
    public final MailItemViewHolder checkBoxHolder;
    public final ReplyRecipientAdapter owner;

    public CheckableClickListener(ReplyRecipientAdapter adapter, MailItemViewHolder holder, String value) {
        this.owner = adapter;
        this.checkBoxHolder = holder;
        this.key = value;
    }

    @Override
    public void onClick(View view) {
        handleClick(280725, view);
    }

    // Routes a call code to the matching click handler.
    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // Clicks on a disabled checkbox are ignored entirely, including the adapter
                // refresh below.
                if (((CheckBox) MailItemViewHolder.getViewById(70819, this.checkBoxHolder)).isEnabled()) {
                    // isAdding records the toggle direction, which later branches use. The
                    // contains check means this path never adds a second copy of the same key.
                    boolean isAdding = true;
                    if (ReplyRecipientAdapter.selectedOf(this.owner).contains(this.key)) {
                        ReplyRecipientAdapter.selectedOf(this.owner).remove(this.key);
                        isAdding = false;
                    } else {
                        ReplyRecipientAdapter.selectedOf(this.owner).add(this.key);
                    }

                    // Decode the embedded key constant
                    short mask = (short) (RandomSource2.nextInt2() ^ 0xffff9fb2);
                    short offset = (short) (RandomSource2.nextInt2() ^ 0xffffc365);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    // Each input character's codec offset is shifted by a position-dependent
                    // amount, mask plus count, and decoded, so the same character gives different
                    // output at different positions.
                    for (; stream.hasNext(); count++) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[count] = codec.decode(codec.offsetOf(ch) - (mask + count) + offset);
                    }
                    // When the key matches this first constant, deselecting it also removes one
                    // further entry. Selecting it changes nothing else.
                    if (new String(codes, 0, count).equals(this.key)) {
                        if (!isAdding) {
                            ReplyRecipientAdapter.selectedOf(this.owner).remove(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa23c), (short) (RandomSource2.nextInt2() ^ 0xffff817c)));
                        }
                    } else {
                        String current = this.key;
                        mask = (short) (RuntimeState.initCachedValue() ^ 0xffffcf98);
                        offset = (short) (RuntimeState.initCachedValue() ^ 0xffffc862);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        count = 0;
                        for (; stream.hasNext(); count++) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[count] = codec.decode(mask + count + codec.offsetOf(ch) + offset);
                        }
                        // parentKey is kept in a local because the last branch below also removes
                        // it from the list.
                        String parentKey = new String(codes, 0, count);
                        boolean isParent = parentKey.equals(current);
                        String childKey = IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x607c));
                        // For this key, selecting removes three other entries so they are mutually
                        // exclusive with it. Deselecting instead adds selectedKey, so some
                        // alternative always stays selected.
                        if (isParent) {
                            String selectedKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x59eb));
                            if (isAdding) {
                                ArrayList selectedOf = ReplyRecipientAdapter.selectedOf(this.owner);
                                mask = (short) (RandomSource.probeIntSize() ^ 0xffffb8b5);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                count = 0;
                                while (stream2.hasNext()) {
                                    int ch = stream2.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes2[count] = codec.decode(codec.offsetOf(ch) - (mask + count));
                                    count++;
                                }
                                // ArrayList.remove(Object) drops only the first equal element and
                                // does nothing if none is present.
                                selectedOf.remove(new String(codes2, 0, count));
                                ReplyRecipientAdapter.selectedOf(this.owner).remove(selectedKey);
                                ReplyRecipientAdapter.selectedOf(this.owner).remove(childKey);
                            } else {
                                ReplyRecipientAdapter.selectedOf(this.owner).add(selectedKey);
                            }
                        } else {
                            String otherKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9df9));
                            // This key's state is passed to the owner under code 457101, with true
                            // for selected and false for deselected.
                            if (otherKey.equals(this.key)) {
                                this.owner.dispatch(457101, Boolean.valueOf(isAdding));
                            } else if (childKey.equals(this.key) && isAdding) {
                                this.owner.dispatch(141639, Boolean.valueOf(false));
                                ReplyRecipientAdapter.selectedOf(this.owner).remove(otherKey);
                                ReplyRecipientAdapter.selectedOf(this.owner).remove(SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9b35), (short) (RandomSource2.nextInt2() ^ 0xffffa7c8)));
                                ReplyRecipientAdapter.selectedOf(this.owner).remove(parentKey);
                            }
                        }
                    }
                    // Runs after every accepted toggle so all rows redraw their checkboxes from
                    // the updated list.
                    this.owner.notifyDataSetChanged();
                    break;
                }
                break;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
