/*
 * Tab pager adapter that builds tab titles. For AttachmentTabInfo tabs it adds a position2-based
 * suffix to the title; every other tab uses the base adapter's title. getTabTitle passes through a
 * code-switched dispatcher that rethrows any exception unchecked.
 */
package app.ui;

import com.lansabex.mms.ui.component.TabInfo;
import com.lansabex.mms.ui.component.TabPagerAdapter2;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

public class TabTitleAdapter2 extends TabPagerAdapter2 {
    private Object dispatchTitle(int i, Object... args) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 46:
                    TabInfo tabInfo = (TabInfo) args[0];
                    if (tabInfo instanceof AttachmentTabInfo) {
                        AttachmentTabInfo attachmentTabInfo = (AttachmentTabInfo) tabInfo;
                        String title = attachmentTabInfo.title;
                      // A position2 of 0 or less gives the bare title. Values from 1 to 999 append
                      // a decoded separator and the number, so 5 gives the title, separator and
                      // "5". Values of 1000 or more append a fixed decoded label in place of the
                      // number.
                      if (attachmentTabInfo.position2 > 0) {
                        if (attachmentTabInfo.position2 < 1000) {
                            short seed = (short) (RandomSource3.nextInt3() ^ 0x4637);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x52d2);
                            int[] chars = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int length = 0;
                            while (charStream.hasNext()) {
                                int codePoint = charStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // The table entry is XORed with twice the seed plus position times
                                // step, because + binds tighter than ^, and the codec offset is
                                // added before decoding.
                                chars[length] = codec.decode((DecodeTable.table[length % DecodeTable.table.length] ^ seed + seed + length * step) + offset);
                                length++;
                            }
                            return title + new String(chars, 0, length) + attachmentTabInfo.position2;
                        }
                        return title + DocFileUtils.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffc157));
                      }
                      return title;
                    }
                    // Tabs of any other type keep the base adapter's title.
                    return super.getTabTitle(tabInfo);
              default:
                  return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public CharSequence getTabTitle(TabInfo tabInfo) throws Exception {
        // The dispatcher's result is cast to CharSequence; a code that misses the case yields
        // null.
        return (CharSequence) dispatchTitle(521524, tabInfo);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchTitle(i, args);
    }

    public TabTitleAdapter2(TabPagerFragment tabPagerFragment, ArrayList<?> arrayList) {
        super(tabPagerFragment, arrayList);
    }

    /**
     * Lets checked exceptions leave the dispatcher without a throws clause; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
