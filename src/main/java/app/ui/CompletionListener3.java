/*
 * When an ExternalInterfaceFragment reports completion, performs a back press on the host activity
 * of the ApprovalStatusFragment. The fragment must still be attached, because getActivity()
 * returns null otherwise. Completion and dispatch share one private handler keyed by an integer
 * selector.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class CompletionListener3 implements ExternalInterfaceFragment.OnCompletionListener {
    public final ApprovalStatusFragment owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3903:
                this.owner.getActivity().onBackPressed();
                break;
        }
        return null;
    }

    public CompletionListener3(ApprovalStatusFragment approvalStatusFragment) {
        this.owner = approvalStatusFragment;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onCompleted() {
        handle(48969, new Object[0]);
    }
}
