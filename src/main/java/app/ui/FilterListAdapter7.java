/*
 * Adapts a mail filter list for MailFilterFragment. Both adapter callbacks go through the
 * code-keyed buildLabel. One case binds a row by handing its index, views, a selected-state code
 * and the fragment's keywords to the fragment's dataHelper. Another reports a button click
 * labelled by the current filter flags. A third maps single-bit flag values to label strings, each
 * built by its own shifting loop or helper decoder.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.component.GeneralFilterAdapter;

import java.util.ArrayList;

public class FilterListAdapter7 extends GeneralFilterAdapter {
    /**
     * Fragment that receives button-click reports and supplies dataHelper and keywords.
     */
    public final MailFilterFragment owner;

    @Override // com.lansabex.mms.ui.component.GeneralFilterAdapter
    public void onFilterSelected(int i, int i2) {
        buildLabel(560146, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override // com.lansabex.mms.ui.component.GeneralFilterAdapter
    public void bindFilterRow(int i, TextView textView, ImageView imageView, boolean z) {
        buildLabel(534395, Integer.valueOf(i), textView, imageView, Boolean.valueOf(z));
    }

    private Object buildLabel(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 40:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                // Looks up a label for getFilterFlags() through buildLabel. In the flag case a
                // combined value such as 4|16 = 20 matches no branch and yields null.
                String str = (String) buildLabel(141683, Integer.valueOf(getFilterFlags()));
                // The button name comes from StringDecoder, using two keys mixed from
                // RandomSource.probeIntSize().
                this.owner.pushButtonClick(StringDecoder.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffa059), (short) (RandomSource.probeIntSize() ^ 0xffffada5)), str);
                return null;
            case 41:
                int intValue = ((Integer) args[0]).intValue();
                TextView textView = (TextView) args[1];
                ImageView imageView = (ImageView) args[2];
                // The state code is 3 for a selected row and 2 otherwise.
                this.owner.dataHelper.bindFilterItem(intValue, textView, imageView, ((Boolean) args[3]).booleanValue() ? 3 : 2, MailFilterFragment.getKeywords(this.owner));
                return null;
            case 47:
                int intValue2 = ((Integer) args[0]).intValue();
                // Only exact single values match, and each branch builds its string with a
                // different rule.
                if (intValue2 == 4) {
                    short key = (short) (RandomSource.probeIntSize() ^ 0xffffef30);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffa7bc);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        // Each code point moves down by key plus index, then by a second step.
                        chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (key + length) - step);
                        length++;
                    }
                    return new String(chars, 0, length);
                } else if (intValue2 == 16) {
                    return CharDecoder.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd07b),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff9179));
                } else if (intValue2 == 32) {
                    short key = (short) (RandomSource.probeIntSize() ^ 0xfffff7bc);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        // This branch shifts up instead, by key plus index.
                        chars[length] = shifter.fromValue(key + length + shifter.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                } else if (intValue2 == 64) {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x47d6);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        int value = shifter.toValue(codePoint);
                        // Since + binds tighter than ^, the KeyTable entry (index modulo table
                        // length) is XORed with key+key+index as a whole, and the result is added
                        // to the code point.
                        chars[length] = shifter.fromValue((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length) + value);
                        length++;
                    }
                    return new String(chars, 0, length);
                } else if (intValue2 == 128) {
                    return TextDecoder.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffb632));
                } else if (intValue2 == 256) {
                    short key = (short) (SeedGenerator.nextInt() ^ 0x6964);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        // Shifts up by three times the key plus the index.
                        chars[length] = shifter.fromValue(key + key + key + length + shifter.toValue(codePoint));
                        length++;
                    }
                    return new String(chars, 0, length);
                } else if (intValue2 == 512) {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff8ef3);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffdf26);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                        // Shifts down by (index*step) XOR key, with the multiplication done first.
                        // For example, index 2, step 3 and key 1 give 6^1 = 7.
                        chars[length] = shifter.fromValue(shifter.toValue(codePoint) - (length * step ^ key));
                        length++;
                    }
                    return new String(chars, 0, length);
                } else {
                    // 1024 uses ShiftDecoder, and any unlisted value returns null.
                    return intValue2 == 1024 ? ShiftDecoder.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffff8216)) : null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return buildLabel(i, objArr);
    }

    public FilterListAdapter7(MailFilterFragment mailFilterFragment, ArrayList arrayList, int i) {
        // The list and int go unchanged to GeneralFilterAdapter.
        super(arrayList, i);
        this.owner = mailFilterFragment;
    }
}
