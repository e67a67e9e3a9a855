/*
 * Tab pager adapter that computes tab titles. For AttachmentTabInfo tabs it starts from the label
 * and, when position2 is positive, appends something extra. Below 1000 that is a run-time string
 * followed by the number; at 1000 and above it is a different run-time suffix with no number.
 * Every other tab type gets the base adapter's title. Checked exceptions from the base getTabTitle
 * pass through rethrow$ unchanged.
 */
package app.ui;

import com.lansabex.mms.ui.component.TabInfo;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

public class TabTitleAdapter3 extends TabPagerAdapter {

    private Object resolveTitle(int sel, Object... args) {
        try {
            switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    TabInfo tabInfo = (TabInfo) args[0];
                    CharSequence title;
                    if (tabInfo instanceof AttachmentTabInfo) {
                        AttachmentTabInfo attachmentTabInfo = (AttachmentTabInfo) tabInfo;
                        String label = attachmentTabInfo.label;
                        title = label;
                        // A position2 of 0 or below leaves the bare label. Example: label L with 5
                        // gives L, a run-time string, then 5; with 1500 it gives L plus a fixed
                        // suffix.
                        if (attachmentTabInfo.position2 > 0) {
                            if (attachmentTabInfo.position2 < 1000) {
                                title = label + ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x34ac)) + attachmentTabInfo.position2;
                            } else {
                                StringBuilder builder = new StringBuilder().append(label);
                                short key = (short) (MersenneRandom.nextInt() ^ 0x5cc2);
                                short stride = (short) (MersenneRandom.nextInt() ^ 0x3047);
                                int[] codePoints = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Here + binds tighter than ^, so the cycled table entry is
                                    // XORed with count*stride + key. The result is subtracted from
                                    // the decoded value, the reverse of the additive form used
                                    // elsewhere.
                                    codePoints[count] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * stride + key));
                                    count++;
                                }
                                title = builder.append(new String(codePoints, 0, count)).toString();
                            }
                        }
                    } else {
                        // Non-attachment tabs keep the base adapter's behaviour; any checked
                        // exception it throws is caught above and rethrown.
                        title = super.getTabTitle(tabInfo);
                    }
                    return title;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public CharSequence getTabTitle(TabInfo tabInfo) throws Exception {
        return (CharSequence) this.resolveTitle(482852, tabInfo);
    }

    public Object dispatch(int sel, Object... args) {
        return this.resolveTitle(sel, args);
    }

    public TabTitleAdapter3(TabPagerFragment tabPagerFragment, ArrayList<?> arrayList) {
        super(tabPagerFragment, arrayList);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the caught Throwable propagates with its
        // original type.
        throw (T) thrown;
    }
}
