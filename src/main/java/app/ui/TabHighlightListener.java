/*
 * Page-change listener that restyles the tab strip of LookupCardFragment2 and reports a click
 * event for the chosen tab. Each of the three callbacks forwards its arguments to updateTabTitles
 * under its own tag. Two cases only unpack their arguments, while case 4233 does the work. It
 * walks every tab, bolding the one at the given position in the main text color and resetting the
 * rest to the hint color and default typeface. It then matches the chosen tab's title against
 * three string resources to choose the label passed to pushButtonClick.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansabex.mms.ui.R;

public class TabHighlightListener implements ViewPager.OnPageChangeListener {
    public final LookupCardFragment2 host;

    public Object java_host(int tag, Object... args) {
        return updateTabTitles(tag, args);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.updateTabTitles(216685, new Object[]{state});
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.updateTabTitles(538586, new Object[]{position, positionOffset, positionOffsetPixels});
    }

    @Override
    public void onPageSelected(int position) {
        this.updateTabTitles(384075, new Object[]{position});
    }

    public TabHighlightListener(LookupCardFragment2 host) {
        super();
        this.host = host;
    }

    private Object updateTabTitles(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.getStack())) {
            case 4231 -> {
                int position = (int) args[0];
            }
            case 4232 -> {
                int position = (int) args[0];
                float positionOffset = (float) args[1];
                int positionOffsetPixels = (int) args[2];
            }
            case 4233 -> {
                int position = (int) args[0];

                TabLayout tabLayout = (TabLayout) LookupCardFragment2.dispatchStatic(373707, host);
                int tabCount = tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    // The tab layout is fetched again from the host on every pass, so each step
                    // uses the host's current layout.
                    tabLayout = (TabLayout) LookupCardFragment2.dispatchStatic(439836 - 66129, host);
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    // Each tab must have a custom view that contains the title text view; a tab
                    // without one would throw here.
                    View customView = tab.getCustomView();
                    TextView tabTitle = customView.findViewById(R.id.layout_home_today_tab_view_title);
                    // With three tabs and position 1, tab 1 is bolded in the main color, and tabs
                    // 0 and 2 get the hint color and default typeface.
                    if (position == i) {
                        // Selected tab: highlight its title and report the click.
                        int defaultTextColor = (int) ThemeResources.getInstance().dispatch(508606, host.getContext(), R.attr.listItemMainTextColor);
                        tabTitle.setTextColor(defaultTextColor);
                        Typeface typeface = tabTitle.getTypeface();
                        // Keeps the current font family and only adds the bold style.
                        tabTitle.setTypeface(typeface, Typeface.BOLD);

                        CharSequence tabTitleText = tabTitle.getText();
                        String tabTitleString = tabTitleText.toString();
                        // Titles are compared, ignoring case, with strings resolved through the
                        // host's resources.
                        boolean isTabDetail = tabTitleString.equalsIgnoreCase(host.getString(R.string.lookup_detail_title));
                        // The two keys feed the loop below, which builds the event name passed as
                        // the first argument of every report.
                        short labelKey1 = (short) (MersenneRandom.nextInt() ^ 0x2bf8);
                        short labelKey2 = (short) (MersenneRandom.nextInt() ^ 0x60a5);
                        int[] nameChars = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameLength = 0;
                        while (nameStream.hasNext()) {
                            int ch = nameStream.nextChar();
                            Codec charCodec = Codec.codecFor(ch);
                            nameChars[nameLength] = charCodec.decode(labelKey1 + nameLength + charCodec.offsetOf(ch) + labelKey2);
                            nameLength++;
                        }
                        String plstr = new String(nameChars, 0, nameLength);
                        // The three title checks are exclusive and tried in order; a title that
                        // matches none of them is restyled but reports no click.
                        if (isTabDetail) {
                            host.pushButtonClick(plstr, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x675e)));
                        } else if (tabTitleText.toString().equalsIgnoreCase(host.getString(R.string.main_item_schedule))) {
                            short tag2 = (short) (RandomSource2.nextInt2() ^ 0xffff8b0c);
                            int[] encoded = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            // Here each character's index is XORed with the key before the codec
                            // offset is added, unlike the plain addition used for the event name.
                            for (; stream.hasNext(); ++index) {
                                int pos = stream.nextChar();
                                Codec codec = Codec.codecFor(pos);
                                int bias = index;
                                int adjust = tag2;
                                int total = bias ^ adjust;
                                int offset = codec.offsetOf(pos);
                                total += offset;
                                encoded[index] = codec.decode(total);
                            }
                            String labelString = new String(encoded, 0, index);
                            host.pushButtonClick(plstr, labelString);
                        } else if (tabTitleText.toString().equalsIgnoreCase(host.getString(R.string.main_item_mail))) {
                            host.pushButtonClick(plstr, TextUnmasker.unmask("", (short) (MersenneRandom.nextInt() ^ 0x6add)));
                        }
                    } else {
                        // The hint color is resolved through ThemeResources for the host's
                        // context, like the selected color, so both follow the current theme.
                        int hintTextColor = (int) ThemeResources.getInstance().dispatch(566548, host.getContext(), R.attr.listItemHintTextColor);
                        tabTitle.setTextColor(hintTextColor);
                        // Typeface.DEFAULT drops any bold style set while the tab was selected.
                        Typeface typeface = Typeface.DEFAULT;
                        tabTitle.setTypeface(typeface);
                    }
                }
            }
        }
        return null;
    }
}
