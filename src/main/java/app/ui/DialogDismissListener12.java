/*
 * Dismiss listener for a ScheduleDetailFragment dialog. It adds the fragment's keyboardListener
 * back as a global-layout listener on the activity's decor view. This happens only when the
 * comment layout exists, is visible and the listener is set.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener12 implements DialogInterface.OnDismissListener {
    public final ScheduleDetailFragment fragment;

    public Object dispatch(final int opcode, final Object... args) { return dispatchDismiss(opcode, args); }

    @Override
    public void onDismiss(DialogInterface dialogInt) { dispatchDismiss(106988, dialogInt); }

    public DialogDismissListener12(ScheduleDetailFragment scheduleDetailFragment) {
        this.fragment = scheduleDetailFragment;
    }

    private Object dispatchDismiss(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 3980: {
                DialogInterface dialogInt = (DialogInterface) args[0];
                // Visibility 0 is View.VISIBLE. A null commentLayout, a hidden or gone layout, or
                // a null keyboardListener each skip the registration.
                if (!(this.fragment.commentLayout == null || this.fragment.commentLayout.getVisibility() != 0 || this.fragment.keyboardListener == null)) {
                    this.fragment.getActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this.fragment.keyboardListener);
                }
            }
        }
        return null;
    }
}
