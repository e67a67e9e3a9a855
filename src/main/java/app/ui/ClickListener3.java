/*
 * Forwards clicks to PagesEditActivity: onClick passes the clicked view through handleAction,
 * which calls the activity's static dispatcher with the host activity and that view.
 */
package app.ui;

import android.view.View;

final public class ClickListener3 implements View.OnClickListener {
    final public PagesEditActivity host;

    public ClickListener3(PagesEditActivity pagesEditActivity) {
        host = pagesEditActivity;
    }

    public Object dispatch(int sp, Object... args) {
        return handleAction(sp, args);
    }

    @Override
    public final void onClick(final View v) {
        handleAction(29643, v);
    }

    private Object handleAction(int sp, Object... args) {
        // The case runs only when the code, reduced by the DispatchKey-derived divisor, equals
        // 3891; any other code does nothing and returns null.
        switch (sp % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                final View v = (View) args[0];
                PagesEditActivity.dispatchStatic(103123, host, v);
                break;
            }
        }
        return null;
    }
}
