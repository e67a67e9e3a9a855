/*
 * Click listener for a TaskApprovalFragment; onClick passes the view into dispatch, and case 3891
 * calls TaskApprovalFragment.handleStaticAction with code 592304, the owner and 0x66, never using
 * the clicked view.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener3 implements View.OnClickListener {
    public final TaskApprovalFragment owner;

    public ButtonClickListener3(TaskApprovalFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                TaskApprovalFragment.handleStaticAction(592304, this.owner, 0x66);
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        this.dispatch(602625, v);
    }
}
