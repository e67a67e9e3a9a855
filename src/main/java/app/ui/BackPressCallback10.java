/*
 * Back-press callback that forwards a back press to its OutOfOfficeReplyFragment.
 * handleOnBackPressed and dispatch both feed handle, which maps the code to a case. Case 2 calls
 * owner.dispatch(186715), and every other case returns null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

public class BackPressCallback10 extends OnBackPressedCallback {
    public final OutOfOfficeReplyFragment owner;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public void handleOnBackPressed() {
        handle(618050);
    }

    public BackPressCallback10(OutOfOfficeReplyFragment outOfOfficeReplyFragment, boolean z) {
        // The boolean is passed to OnBackPressedCallback as the callback's initial enabled state.
        super(z);
        this.owner = outOfOfficeReplyFragment;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    this.owner.dispatch(186715);
                    return null;
                }
            default:
                return null;
        }
    }
}
