/*
 * Turns a clicked view into a fixed action code sent to the owning MonthScheduleFragment's
 * dispatch; the view itself is not passed on.
 */
package app.ui;

import android.view.View;

public class ViewCallback2 implements ViewClickCallback {
    public final MonthScheduleFragment owner;

    public ViewCallback2(MonthScheduleFragment f) {
        this.owner = f;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onViewClicked(View view) {
        handle(194332, view);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1192:
                this.owner.dispatch(598748);
                return null;
            default:
                return null;
        }
    }
}
