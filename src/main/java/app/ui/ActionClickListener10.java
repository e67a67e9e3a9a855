/*
 * Sends a CLOSE event to the owning ActivityLauncher4 when clicked. onClick passes the view with a
 * fixed code into dispatchClick, which chooses its case from that code's remainder against a
 * divisor read from RuntimeState.
 */
package app.ui;

import android.view.View;

public class ActionClickListener10 implements View.OnClickListener {
    public final ActivityLauncher4 owner;

    public ActionClickListener10(ActivityLauncher4 owner) {
        this.owner = owner;
    }

    public Object dispatch(int what, Object... args) {
        return dispatchClick(what, args);
    }

    @Override
    public void onClick(View v) {
        dispatchClick(61833, v);
    }

    private Object dispatchClick(int what, Object... args) {
        // A code whose remainder matches no case goes to default, and the method returns null.
        switch (what % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            default:
                break;
            case 3891:
                View view = (View) args[0];

                owner.launch(AccountEvent.CLOSE);
                break;

        }
        return null;

    }

}
