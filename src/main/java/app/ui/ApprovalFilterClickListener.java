/*
 * Click listener for a button in ApprovalListFragment2. onClick passes the view to dispatch, and
 * the matching case asks the owning fragment, through its static dispatch, to act with the
 * approval_filter string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

/**
 * @see ApprovalListFragment2
 * 
 */
    public class ApprovalFilterClickListener implements View.OnClickListener {

        public final ApprovalListFragment2 owner;

        public Object dispatch(int methodId, Object... parameters) {
            // The id is reduced modulo a divisor derived from a key. Only a matching remainder
            // runs code, and that case falls through to default, so every path returns null.
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3891:
                    View v = (View) parameters[0];

                    ApprovalListFragment2.dispatchStatic(373671, owner, R.string.approval_filter);

                default:
                    return null;
            }
        }

        public ApprovalFilterClickListener(ApprovalListFragment2 owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View v) {
            dispatch(634815, v);
        }
    }
