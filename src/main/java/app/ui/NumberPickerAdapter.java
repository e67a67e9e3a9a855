/*
 * Feeds a CustomNumberPicker owned by a SnoozeTimeFragment. Every adapter method passes a key,
 * plus any argument, to one dispatcher. Its cases return the constants 5, 0 and 6, turn a value
 * string into a position by dividing by ten, build a text by shifting code points, or format ten
 * times an index into a pattern built the same way. Values and positions are therefore scaled by a
 * factor of ten.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

public class NumberPickerAdapter extends CustomNumberPicker.CustomNumberPickerAdapter {
    public final SnoozeTimeFragment source;

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchPicker(dispatchKey, params);
    }

    private Object dispatchPicker(int disturbLayer, Object... disturbData) {
        // The key is reduced modulo a value mixed from RuntimeState.initCachedValue(). Residues
        // outside 1 to 6 return null.
        switch (disturbLayer % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return 5;
            case 2:
                return 0;
            case 3:
                // Integer division truncates, so "30" gives 3 and "35" also gives 3. A null or
                // non-numeric string throws NumberFormatException.
                return Integer.valueOf(Integer.parseInt((String) disturbData[0]) / 10);
            case 4:
                return 6;
            case 5: {
                // Seed and step come from RuntimeState.initCachedValue() XOR constants, truncated
                // to short. Each output code point is its input value plus the key-table entry
                // XORed with twice the seed plus position times step.
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc2f1);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffae76);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length * step) + value);
                    length++;
                }
                return new String(codes, 0, length);
            }
            case 6: {
                // The shown value is ten times the index: index 4 becomes 40, which is passed as
                // the single format argument.
                Object[] formatArgs = {Integer.valueOf(((Integer) disturbData[0]).intValue() * 10)};
                short seed = (short) (MaskSource.nextValue() ^ 0x512b);
                int[] codes = new int["".length()];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is raised by twice the seed plus its position, with the seed
                    // taken from MaskSource.nextValue().
                    codes[length] = codec.fromValue(seed + seed + length + codec.toValue(codePoint));
                    length++;
                }
                // The built string is the format pattern, so it must hold exactly one conversion
                // that accepts an Integer.
                return String.format(new String(codes, 0, length), formatArgs);
            }
            default:
                return null;
        }
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public int getSize() {
        // Unboxing assumes the dispatcher reached a case that returns an Integer. A null from the
        // default branch would throw NullPointerException.
        return ((Integer) dispatchPicker(302590)).intValue();
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public int getMinValidIndex() {
        return ((Integer) dispatchPicker(263960)).intValue();
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public int getMaxValidIndex() {
        return ((Integer) dispatchPicker(360529)).intValue();
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public String getValue(int index) {
        return (String) dispatchPicker(618054, Integer.valueOf(index));
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public String getTextWithMaximumLength() {
        return (String) dispatchPicker(218897);
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.CustomNumberPickerAdapter
    public int getPosition(String value) {
        return ((Integer) dispatchPicker(270399, value)).intValue();
    }

    public NumberPickerAdapter(SnoozeTimeFragment snoozeTimeFragment) {
        this.source = snoozeTimeFragment;
    }
}
