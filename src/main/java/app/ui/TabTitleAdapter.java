/*
 * Tab pager adapter that builds tab titles. A FragmentTabInfo tab uses its own title, and when a
 * count fetched through FragmentTabInfo.dispatchStatic is positive, a decoded separator and that
 * count are appended. Other tabs get the base adapter's title. Any exception, checked ones
 * included, is rethrown unchanged.
 */
package app.ui;

import com.lansabex.mms.ui.component.TabInfo;
import com.lansabex.mms.ui.component.TabPagerAdapter;
import com.lansabex.mms.ui.component.TabPagerFragment;

import java.util.ArrayList;

public class TabTitleAdapter extends TabPagerAdapter {

    public TabTitleAdapter(TabPagerFragment fragment, ArrayList<?> list) {
        super(fragment, list);
    }

    @Override
    public CharSequence getTabTitle(TabInfo tabInfo) throws Exception {
        return (CharSequence) buildTitle(103010, tabInfo);
    }

    public Object dispatch(int methodId, Object... args) {
        return buildTitle(methodId, args);
    }

    private Object buildTitle(int methodId, Object... args) {
        try {
            switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2:
                    TabInfo tabInfo = (TabInfo) args[0];
                    CharSequence title;
                    if (tabInfo instanceof FragmentTabInfo) {
                        FragmentTabInfo fragmentTab = (FragmentTabInfo) tabInfo;
                        String childTabId = fragmentTab.title;
                        title = childTabId;
                        // Appends a decoded separator and the count when the count is positive
                        if (((Integer) FragmentTabInfo.dispatchStatic(12881, fragmentTab)).intValue() > 0) {
                            StringBuilder builder = new StringBuilder().append(childTabId);
                            // Each separator offset has key XOR index removed, so at index 0 only
                            // the key itself is taken off.
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff8f29);
                            int[] separatorChars = new int["\n".length()];
                            CharStream stream = new CharStream("\n");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                separatorChars[index] = codec.decode(codec.offsetOf(ch) - (key ^ index));
                                index++;
                            }
                            // The count is fetched again through the dispatch here rather than
                            // reused from the check above.
                            title = builder.append(new String(separatorChars, 0, index))
                                    .append(((Integer) FragmentTabInfo.dispatchStatic(12881, fragmentTab)).intValue()).toString();
                        }
                    } else {
                        title = super.getTabTitle(tabInfo);
                    }
                    return title;
                default:
                    return null;
            }
        } catch (Throwable t) {
            // Rethrows the original Throwable as is, so callers of getTabTitle see the exception
            // type that was raised.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as unchecked at the call site, so a checked exception escapes without being
     * declared, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
