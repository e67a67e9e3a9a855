/*
 * Click listener that passes each click to dispatch. There, the branch selected by the remainder
 * asks the owning BatchApprovalFragment to run one of its own dispatch actions.
 */
package app.ui;

import android.view.View;

public class BatchClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) { dispatch(634815, view); }

    public Object dispatch(int a, Object...args) {

        // The branch depends on the remainder of a divided by a key-derived divisor, so a negative
        // a or any unmatched remainder returns null.
        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            case 3891:
                View view = (View) args[0];

                owner.dispatch(399158);

                return null;

            default:
                return null;
        }
    }

    public BatchClickListener(BatchApprovalFragment f) {
        owner = f;
    }

    public final BatchApprovalFragment owner;
}
