/*
 * Runnable that, when run, hides a view the host fragment hands out through its static dispatch by
 * setting the view's visibility to View.GONE.
 */
package app.ui;

import android.view.View;

public class HideViewTask implements Runnable {
    public final IndividualHomeFragment host;

    public Object dispatch(int code, Object... args) {
        return hideView(code, args);
    }

    @Override
    public void run() {
        hideView(616865, new Object[0]);
    }

    public HideViewTask(IndividualHomeFragment fragment) {
        this.host = fragment;
    }

    private Object hideView(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 5255:
                // The host's static accessor must return a non-null View here, because
                // setVisibility is called on it straight away.
                View progressBar = (View) IndividualHomeFragment.dispatchStatic(386524, this.host);
                progressBar.setVisibility(8);
                return null;
            default:
                return null;
        }
    }
}
