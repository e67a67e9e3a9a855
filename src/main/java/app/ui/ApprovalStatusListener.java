/*
 * Forwards state-listener callbacks to the owning approval fragment. Each callback passes a fixed
 * code to one private handler, which reduces it by a runtime-derived divisor and branches on the
 * remainder. One branch hands the boolean array to the fragment's static handler. Another queries
 * the fragment and, when the answer is 101, has the fragment show a string resource.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class ApprovalStatusListener implements StateListener {
    public final ApprovalStatusFragment owner;

    @Override
    public void onCheckedChanged(boolean[] states) {
        handle(200160, new Object[]{states});
    }

    @Override
    public void onReset() {
        handle(419327);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public ApprovalStatusListener(ApprovalStatusFragment approvalStatusFragment) {
        this.owner = approvalStatusFragment;
    }

    private Object handle(int i, Object... objArr) {
        // The divisor is built from RuntimeState, so which case a code reaches depends on that
        // value. Any remainder other than 582 or 857 returns null and does nothing.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 582:
                boolean[] states = (boolean[]) objArr[0];
                ApprovalStatusFragment.staticHandleEvent(489516, this.owner, states);
                return null;
            case 857:
                // Nothing happens unless the fragment's query returns exactly 101; every path
                // returns null.
                if (((Integer) ApprovalStatusFragment.staticHandleEvent(315686, this.owner)).intValue() == 101) {
                    ApprovalStatusFragment.staticHandleEvent(6673, this.owner, this.owner.getString(R.string.approval_status_department_check_invalid));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
