/*
 * Forwards a tap on a view to the ScheduleSearchFragment's dispatch; the tapped view is taken from
 * the args but does not reach the fragment.
 */
package app.ui;

import android.view.View;

public class ViewActionCallback implements ViewActionListener4
{
    /**
     * Every tap goes to this single fragment.
     */
    public final ScheduleSearchFragment owner;

    public ViewActionCallback(ScheduleSearchFragment owner) {
        this.owner = owner;
    }

    @Override // app.ui.ViewActionListener4
    public void onViewTapped(View view) {
        handleAction(483293, view);
    }

    @Override // app.ui.ViewActionListener4
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }

    private Object handleAction(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 443: {
                View view = (View) args[0];
                // The fragment receives only the code, not the view.
                this.owner.dispatch(482859);
                return null;
            }
            default:
                return null;
        }
    }
}
