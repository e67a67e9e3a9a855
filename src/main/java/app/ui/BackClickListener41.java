/*
 * Closes the screen that hosts an OpenSourceFragment when the view is clicked. onClick passes a
 * fixed code to handleClick, and the branch that code selects calls onBackPressed on the
 * fragment's activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener41 implements View.OnClickListener {
    public final OpenSourceFragment host;

    public Object dispatch(int n, Object... pArgs) {
        return handleClick(n, pArgs);
    }

    public BackClickListener41(OpenSourceFragment host) {
        this.host = host;
    }

    private Object handleClick(int n, Object... pArgs) {
        // The code is reduced modulo a value built from RuntimeState.probeLongSize(); only a
        // remainder of 3891 runs the back press, and any other remainder returns null with no
        // effect.
        switch (n % (0x2d86ed1b ^ RuntimeState.probeLongSize())) {
            case 3891:
                View view = (View) pArgs[0];
                host.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(641253, view);
    }
}
