/*
 * Completion callback for an ExternalInterfaceFragment that makes the owning
 * ApprovalStatusFragment's activity run its back-press handling when the external interface
 * reports completion. onCompleted forwards a fixed code to MDTask, which selects the branch by the
 * remainder of that code modulo a value derived from RuntimeState.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class BackPressCompletionListener2 implements ExternalInterfaceFragment.OnCompletionListener {
    public final ApprovalStatusFragment owner;

    public BackPressCompletionListener2(ApprovalStatusFragment owner) {
        this.owner = owner;
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3903:
                this.owner.getActivity().onBackPressed();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // com.lansabex.mms.ui.component.ExternalInterfaceFragment.OnCompletionListener
    public void onCompleted() {
        MDTask(3903, new Object[0]);
    }
}
