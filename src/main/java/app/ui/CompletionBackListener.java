/*
 * Closes the current screen when an ExternalInterfaceFragment reports completion. onCompleted
 * sends a fixed code into invoke, and the matching case calls onBackPressed on the activity
 * hosting the ApprovalStatusFragment owner.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

/**
 * Callback fired by {@link ExternalInterfaceFragment} on completion; goes
 * back in the owner's activity.
 */
public class CompletionBackListener implements ExternalInterfaceFragment.OnCompletionListener {

    public final ApprovalStatusFragment owner;

    public CompletionBackListener(ApprovalStatusFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public void onCompleted() {
        // No arguments are passed, since the back case reads only the owner.
        invoke(68283);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 3903:
            // getActivity is dereferenced directly, so the owner must still be attached to an
            // activity when completion arrives.
            owner.getActivity().onBackPressed();
            return null;
        default:
            return null;
        }
    }

}
