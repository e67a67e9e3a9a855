/*
 * Click listener for a LookupTabFragment2. The click reaches dispatch, and the matching case acts
 * only when the fragment's mode is 1, handing the fragment to the static dispatch.
 */
package app.ui;

import android.view.View;

public class SelectClickListener implements View.OnClickListener {
    public final LookupTabFragment2 owner;
    public SelectClickListener(LookupTabFragment2 overviewTabView) {
        this.owner = overviewTabView;
    }

    @Override
    public void onClick(View view) {
        dispatch(428799, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891:
                View v = (View) args[0];
                if(owner.mode == 1) {
                    LookupTabFragment2.dispatchStatic(392973, owner);
                }
                break;
        }

        return null;
    }
}
