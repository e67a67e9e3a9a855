/*
 * Supplies the search options and page titles for ScheduleListFragment's search pager, and runs a
 * search when an option is clicked. The three overrides send fixed codes to one switch that
 * reduces the code by a runtime-derived divisor. One branch returns the schedule options array,
 * one maps a page index to a title, and one checks the fragment's keyword before calling
 * performSearch.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;

public class ScheduleSearchPagerAdapter extends SearchOptionPagerManager.SearchOptionPagerAdapter {
    public final ScheduleListFragment fragment;

    public ScheduleSearchPagerAdapter(ScheduleListFragment scheduleListFragment) {
        this.fragment = scheduleListFragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return handlePagerEvent(opcode, args);
    }

    @Override
    public String[] getSearchOptionArray() {
        return (String[]) handlePagerEvent(45067);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) handlePagerEvent(289719, Integer.valueOf(i));
    }

    @Override
    public void onOptionItemClick(int i, int i2) {
        handlePagerEvent(334778, Integer.valueOf(i), Integer.valueOf(i2));
    }

    private Object handlePagerEvent(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                return this.fragment.getResources().getStringArray(R.array.search_options_schedule);
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // A keyword that is empty after trimming skips the search and falls through to the
                // warning toast.
                if (!TextUtils.isEmpty(this.fragment.getSearchKeyword().toString().trim())) {
                    // The untrimmed keyword is compared, so leading or trailing spaces make it
                    // differ from the built string.
                    String keyword = this.fragment.getSearchKeyword().toString();
                    short key = (short) (RandomSource3.nextInt3() ^ 0x354b);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x67fc);
                    // decode the obfuscated string
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The step is multiplied by the position, XORed with the key and
                        // subtracted from each character's offset.
                        codes[count] = codec.decode(codec.offsetOf(ch) - (count * step ^ key));
                        count++;
                    }
                    // The search runs only when the keyword differs from the built string. A match
                    // falls through to the same warning as an empty keyword.
                    if (!new String(codes, 0, count).equals(keyword)) {
                        this.fragment.performSearch(intValue, intValue2);
                        return null;
                    }
                }
                // Reached for both rejected cases: a blank keyword, or one equal to the built
                // string.
                KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.schedule_search_keyword_warning, 1).show();
                return null;
            case 9:
                // Index 0 gets the current-mailbox title. Every other index, for example 1, gets
                // the total title.
                return Integer.valueOf(((Integer) args[0]).intValue()).intValue() == 0 ? this.fragment.getResources().getString(R.string.search_option_mailbox_current) : this.fragment.getResources().getString(R.string.search_option_mailbox_total2);
            default:
                return null;
        }
    }
}
