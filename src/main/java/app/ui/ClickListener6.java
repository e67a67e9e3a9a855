/*
 * Click listener that hands the clicked view and its PagesEditActivity owner to that activity's
 * static dispatcher.
 */
package app.ui;

import android.view.View;

/**
 * Forwards clicks to PagesEditActivity.
 */
public final class ClickListener6 implements View.OnClickListener {
    public final PagesEditActivity owner;

    public ClickListener6(PagesEditActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int jobKey, Object... args) {
        // Remainders other than 3891 fall through and return null without touching the activity.
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                PagesEditActivity.dispatchStatic(444340, owner, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatch(100461, view);
    }
}
