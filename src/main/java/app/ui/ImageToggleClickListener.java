/*
 * Click listener for CoverPhotoEditFragment that applies one color choice to the cover editor.
 * Handle fetches the username label, two color selectors and the search button through the
 * fragment's static dispatch, then updates each one.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class ImageToggleClickListener implements View.OnClickListener {
    // Routes an operation code to its handler.
    private Object handle(int function, Object... item) {
        switch ((function % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 3891: {
                View v = (View) item[0];
                // Each view comes back from dispatchStatic as Object and is cast here, so the
                // fragment must return these exact types for each code.
                TextView tv_coverSelUsername = ((TextView) CoverPhotoEditFragment.dispatchStatic(25757, panel));
                // The int -1 is the ARGB value 0xFFFFFFFF, opaque white.
                tv_coverSelUsername.setTextColor(-1);
                CoverTextColorSelectView textColorSelectView = ((CoverTextColorSelectView) CoverPhotoEditFragment.dispatchStatic(630927, panel));
                // The first selector is unchecked before the second is checked, leaving only the
                // second of the pair selected.
                textColorSelectView.setChecked(false);
                CoverTextColorSelectView textColorSelectView2 = ((CoverTextColorSelectView) CoverPhotoEditFragment.dispatchStatic(592302, panel));
                textColorSelectView2.setChecked(true);
                ImageView btnCoverSearch = ((ImageView) CoverPhotoEditFragment.dispatchStatic(83698, panel));
                btnCoverSearch.setImageResource(R.drawable.cover_setting_searchbar_w);
                break;
            }

            default:
                break;
        }
        return null;
    }

    public final CoverPhotoEditFragment panel;

    public ImageToggleClickListener(CoverPhotoEditFragment panel) {
        this.panel = panel;
    }

    public Object dispatch(int function, Object... item) {
        return handle(function, item);
    }

    @Override
    public void onClick(View v) {
        handle(229221, new Object[]{v});
    }
}
