/*
 * Click listener for a schedule option row. It calls the adapter host's dispatch with a fixed code
 * and no arguments, so the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

public class ViewClickListener6 implements View.OnClickListener {

    public final ScheduleOptionAdapter owner;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(267849, v);
    }

    public ViewClickListener6(ScheduleOptionAdapter o) {
        owner = o;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View v = (View) args[0];
                    owner.host.dispatch(19327);
                    return null;
                }
            default:
                return null;
        }
    }
}
