/*
 * Click listener for a HomeSearchFragment panel. onClick passes the view to handleClick, whose
 * branch calls HomeSearchFragment.dispatchStatic with the owner and ignores the returned value.
 */
package app.ui;

import android.view.View;

public class PanelClickListener implements View.OnClickListener {
    public final HomeSearchFragment owner;

    public PanelClickListener(HomeSearchFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The clicked view is unpacked but never used, so the action depends only on the
                // owner.
                View view = (View) args[0];
                HomeSearchFragment.dispatchStatic(25926, owner);
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(145527, view);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}
