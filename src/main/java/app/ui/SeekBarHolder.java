/*
 * AuthViewBase subclass that forwards showToast values to its ApprovalAttachmentFragment. On case
 * 4, exactly 1200 sends code 579831 with false, and any other value sends code 174255 with the
 * value itself. Selectors with no case go to AuthViewBase.dispatch.
 */
package app.ui;

import android.view.View;

public class SeekBarHolder extends AuthViewBase {
    public final ApprovalAttachmentFragment owner;

    @Override
    public void showToast(int seconds) {
        handle(154516, seconds);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public SeekBarHolder(ApprovalAttachmentFragment approvalAttachmentFragment, View view, int i) {
        super(view, i);
        this.owner = approvalAttachmentFragment;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        int selector = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 4:
                {
                    int seconds = (Integer) args[0];
                    // 1200 is the only value treated apart; 1199 and 1201 both take the else
                    // branch.
                    if (seconds == 1200) {
                        ApprovalAttachmentFragment.dispatchStatic(579831, this.owner, false);
                    } else {
                        ApprovalAttachmentFragment.dispatchStatic(174255, this.owner, seconds);
                    }
                    return null;
                }
            default:
                return super.dispatch(selector, args);
        }
    }
}
