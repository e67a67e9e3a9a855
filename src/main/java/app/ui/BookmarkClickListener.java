/*
 * Handles a click by opening a fragment on the hosting IndividualHomeFragment, using a title from
 * a string resource and the bookmark-person menu. onClick and dispatch both run through the same
 * private switch.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class BookmarkClickListener implements View.OnClickListener {
    public final HomeAdapter host;

    public BookmarkClickListener(HomeAdapter host) {
        this.host = host;
    }

    private Object showBookmarkMenu(int id, Object... vars) {
        // The id is taken modulo a value mixed with RuntimeState.initCachedValue(). The remainder
        // picks the branch, and an unmatched remainder does nothing and returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) vars[0];
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, this.host)).pushFragment(((IndividualHomeFragment) HomeAdapter.getHost(572987, this.host)).getResources().getString(R.string.home_widget_bookmark_person), R.menu.home_bookmark_person_menu);
                break;
        }
        return null;
    }

    public Object dispatch(int param1, Object... param2) {
        return this.showBookmarkMenu(param1, param2);
    }

    @Override
    public void onClick(View v) {
        this.showBookmarkMenu(506055, v);
    }
}
