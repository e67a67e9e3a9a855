/*
 * Click listener for a widget-order row that opens a bottom sheet only for two accepted widget
 * keys. On click it reads the key of the HomeWidgetItem at the holder's current adapter position
 * from the owning WidgetOrderAdapter. It compares that key with two strings built at click time by
 * character loops keyed from LabelCipherKey and LabelMaskKey. On a match it asks the
 * HomeWidgetOrderFragment, reached through the adapter, for a MessageBottomSheetFragment for that
 * key and position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener46 implements View.OnClickListener {
    public final WidgetOrderViewHolder holder;
    public final WidgetOrderAdapter owner;

    public ItemClickListener46(WidgetOrderViewHolder holder, WidgetOrderAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    public void onClick(View view) {
        dispatch(467427, view);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                View view = (View) args[0];
                // getAdapterPosition is read at click time, so the key follows the row if it has
                // moved since binding.
                String key = ((HomeWidgetItem) owner.getItemList().get(this.holder.getAdapterPosition())).key;
                // Decodes the first accepted key.
                short firstKey = (short) (LabelCipherKey.value() ^ 0x5d38);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each output code point comes from CharCodec, applied to the input's code
                    // plus the key and the index, so the result depends on LabelCipherKey.
                    firstCodes[firstLength] = codec.charFor(firstKey + firstLength + codec.codeOf(codePoint));
                    firstLength++;
                }
                String condition = new String(firstCodes, 0, firstLength);
                // The second string is built only when the first does not match; a key matching
                // neither ends the click with null.
                if (!key.equals(condition)) {
                    // Decodes the second accepted key.
                    short mask = (short) (LabelMaskKey.value() ^ 0xfffff915);
                    short step = (short) (LabelMaskKey.value() ^ 0xffff8087);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int codePoint = secondReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the offset is index times step, XORed with mask, and both come from
                        // LabelMaskKey.
                        secondCodes[secondLength] = codec.charFor((secondLength * step ^ mask) + codec.codeOf(codePoint));
                        secondLength++;
                    }
                    String flag = new String(secondCodes, 0, secondLength);
                    if (!key.equals(flag)) {
                        return null;
                    }
                }

                // The position is read again here, so the key lookup and this call use the
                // holder's position at click time.
                MessageBottomSheetFragment bottomSheetFragment = (MessageBottomSheetFragment) ((HomeWidgetOrderFragment) WidgetOrderAdapter.dispatchAccessor(566549, owner)).dispatch(193143, key, this.holder.getAdapterPosition());
                return null;
            }
        }

        return null;
    }
}
