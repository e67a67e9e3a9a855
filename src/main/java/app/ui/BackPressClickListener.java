/*
 * Click listener that sends a back press to the activity of its SettingsHost. onClick passes a
 * fixed selector to handle, and only the matching case calls onBackPressed.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener implements View.OnClickListener {

    public final SettingsHost fragment;

    public BackPressClickListener(SettingsHost fragment) {
        this.fragment = fragment;
    }

    /**
     * Any other selector returns null and has no effect.
     */
    public Object dispatch(int key, Object... p) {
        return handle(key, p);
    }

    @Override
    public void onClick(View view) {
        handle(403047, view);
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
