/*
 * Click handler that switches the cover photo editor's search bar style. onClick passes the view,
 * under a fixed code, to the private handler, which picks its case by the code modulo a value
 * derived at runtime. That case gets each of the fragment's views through
 * CoverPhotoEditFragment.dispatchStatic, using a separate code for each view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class SearchBarStyleListener implements View.OnClickListener {
    public final CoverPhotoEditFragment fragment;

    public Object dispatch(int code, Object... args) {
        return handleSearchBarClick(code, args);
    }

    @Override
    public void onClick(View v) {
        handleSearchBarClick(68271, v);
    }

    public SearchBarStyleListener(CoverPhotoEditFragment coverPhotoEditFragment) {
        this.fragment = coverPhotoEditFragment;
    }

    private Object handleSearchBarClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // Text color -16777216 is 0xFF000000, opaque black. One color selector is checked
                // and the other cleared, so only one appears selected.
                View v = (View) args[0];
                ((TextView) CoverPhotoEditFragment.dispatchStatic(25757, this.fragment)).setTextColor(-16777216);
                ((CoverTextColorSelectView) CoverPhotoEditFragment.dispatchStatic(630927, this.fragment)).setChecked(true);
                ((CoverTextColorSelectView) CoverPhotoEditFragment.dispatchStatic(592302, this.fragment)).setChecked(false);
                ((ImageView) CoverPhotoEditFragment.dispatchStatic(83698, this.fragment)).setImageResource(R.drawable.cover_setting_searchbar_b);
                return null;
            default:
                return null;
        }
    }
}
