/*
 * Forwards clicks from a ShortcutEditFragment's views to its host activity: onClick passes a fixed
 * id to handle, which reduces it by a runtime-derived modulus and, in its one case, calls
 * advanceSchedule on the activity.
 */
package app.ui;

import android.view.View;

public class ActivityClickHandler implements View.OnClickListener {
    public final ShortcutEditFragment fragment;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onClick(View v) {
        handle(512493, v);
    }
    public ActivityClickHandler(ShortcutEditFragment fg) {
        this.fragment = fg;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xf33:{
                View v = (View) args[0];
                ((OnboardingActivity) fragment.getActivity()).advanceSchedule();
                break;
            }
        }
        return null;
    }
}
