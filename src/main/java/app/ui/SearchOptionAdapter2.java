/*
 * Gives the board fragment's search pager three option labels from string resources, and forwards
 * option clicks to the fragment's performSearch. Both overrides reach route with fixed codes.
 */
package app.ui;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchOptionPagerManager;

public class SearchOptionAdapter2 extends SearchOptionPagerManager.SearchOptionPagerAdapter {
    public final BoardFragment fragment;

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Labels are read on every call, so they follow the fragment's current resources.
                // getResources needs the fragment attached to a context, or it throws.
                String[] options = new String[3];
                options[0] = this.fragment.getResources().getString(R.string.search_ready_all_item);
                options[1] = this.fragment.getResources().getString(R.string.search_ready_title);
                options[2] = this.fragment.getResources().getString(R.string.search_ready_author);
                return options;
            case 2:
                // Both indexes are passed unchanged, option index first and page index second.
                this.fragment.performSearch(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public String[] getSearchOptionArray() {
        return (String[]) route(618049, new Object[0]);
    }

    @Override
    public void onOptionItemClick(int optionIndex, int pageIndex) {
        // The ints are boxed so they fit route's Object varargs; route unboxes them in the same
        // order.
        route(630926, Integer.valueOf(optionIndex), Integer.valueOf(pageIndex));
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public SearchOptionAdapter2(BoardFragment fragment) {
        this.fragment = fragment;
    }
}
