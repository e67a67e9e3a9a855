/*
 * Click listener for an approval detail screen. Its onClick passes the view to dispatchInternal,
 * and the switch case there opens the approval fragments through MainActivityUtil.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.MainActivityUtil;

public class ApprovalClickListener2 implements View.OnClickListener {

    public final ApprovalDetailFragment owner;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(87585, v);
    }

    public ApprovalClickListener2(ApprovalDetailFragment o) {
        owner = o;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View v = (View) args[0];
                    // getActivity() returns null while the fragment is detached, and it can also
                    // be another activity. This check skips the call in both cases, so the cast
                    // below cannot fail.
                    if (owner.getActivity() instanceof MainActivity)
                        MainActivityUtil.getInstance().showApprovalFragments((MainActivity) owner.getActivity(), 100);
                    return null;
                }
            default:
                return null;
        }
    }
}
