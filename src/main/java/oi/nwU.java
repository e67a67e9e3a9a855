/*
 * Turns a tap into code 412041 sent to the owning ScheduleSearchFragment, with onViewTapped and
 * dispatch both routed through handle.
 */
package oi;

import app.ui.*;
import android.view.View;

public class nwU implements ViewActionListener4 {
    public final ScheduleSearchFragment fragment;

    @Override
    public void onViewTapped(View view) {
        handle(90575, view);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    public nwU(ScheduleSearchFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 443:
                {
                    View view = (View) args[0];
                    // The fragment receives only the code; the tapped view is not passed on.
                    fragment.dispatch(412041);
                    return null;
                }
            default:
                return null;
        }
    }
}
