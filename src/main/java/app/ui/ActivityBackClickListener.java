/*
 * Click listener that sends a back press to the host fragment's activity. onClick routes through
 * handle with a fixed selector, and only the case that selector reduces to calls onBackPressed.
 */
package app.ui;

import android.view.View;

public class ActivityBackClickListener implements View.OnClickListener {

    public final LookupCardFragment2 fragment;

    public ActivityBackClickListener(LookupCardFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Any other selector passed here returns null and does nothing.
     */
    public Object dispatch(int key, Object... p) {
        return handle(key, p);
    }

    @Override
    public void onClick(View view) {
        handle(87585, view);
    }

    // The selector is reduced modulo a key computed at runtime
    private Object handle(int key, Object... p) {
        switch (key % (0x2d86ed1b ^ KeySource.get())) {
            case 3891: {
                final View view = (View) p[0] ;
                fragment.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }

}
