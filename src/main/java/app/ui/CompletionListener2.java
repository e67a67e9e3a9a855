/*
 * Closes the current screen when an external interface fragment reports completion. onCompleted
 * sends a fixed id through handleCall, and the branch chosen by the id's remainder against the
 * DispatchSeed-derived divisor calls onBackPressed on the held fragment's activity.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class CompletionListener2 implements ExternalInterfaceFragment.OnCompletionListener {
    public final AttendeeFragment fragment;

    public CompletionListener2(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override  // com.lansabex.mms.ui.component.ExternalInterfaceFragment$OnCompletionListener
    public void onCompleted() {
        handleCall(94035);
    }

    // Routes a call id to its handler; the divisor is derived at runtime.
    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3903:
                // getActivity() is used directly, so the fragment must still be attached to its
                // activity when completion is reported.
                fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
