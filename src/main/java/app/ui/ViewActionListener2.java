/*
 * Reports a CLICKED account event to its ActivityLauncher4 when the view is clicked. onClick
 * passes the view with a fixed code to the private handler, which selects its case by the code
 * modulo a value derived at runtime; dispatch gives outside callers the same entry.
 */
package app.ui;

import android.view.View;

public class ViewActionListener2 implements View.OnClickListener {
    public final ActivityLauncher4 launcher;

    public Object dispatch(int code, Object... args) {
        return handleViewClick(code, args);
    }

    @Override
    public void onClick(View v) {
        handleViewClick(383733, v);
    }

    public ViewActionListener2(ActivityLauncher4 activityLauncher4) {
        this.launcher = activityLauncher4;
    }

    private Object handleViewClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                this.launcher.handleAccountEvent(AccountEvent.CLICKED);
                return null;
            default:
                return null;
        }
    }
}
