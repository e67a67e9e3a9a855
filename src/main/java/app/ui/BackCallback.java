/*
 * Back-press callback for an ApprovalStatusFragment that sends a fixed call code with the value
 * 100 to the fragment's dispatcher.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackCallback extends OnBackPressedCallback {
    public final ApprovalStatusFragment owner;

    public BackCallback(ApprovalStatusFragment approvalStatusFragment, boolean z) {
        // The flag passed to super sets whether the callback starts enabled, and only an enabled
        // callback receives back presses in place of the default handling.
        super(z);
        owner = approvalStatusFragment;
    }

    @Override
    public void handleOnBackPressed() {
        owner.dispatch(315639, 100);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: { this.handleOnBackPressed(); return null; }
            default: return null;
        }
    }
}
