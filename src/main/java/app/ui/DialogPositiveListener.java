/*
 * On a dialog button click, records a back navigation with NavigationTracker and pops the back
 * stack of the activity hosting the MailboxFragment.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final MailboxFragment fragment;

    public Object dispatch(int signal, Object... args) {
        return handleDialogPositive(signal, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 3890 reaches case 3890 only while the runtime divisor is greater than 3890, since the
        // remainder then equals the value itself.
        handleDialogPositive(3890, dialog, which);
    }

    public DialogPositiveListener(MailboxFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleDialogPositive(int signal, Object... args) {
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // A detached fragment has no activity, so the click then does nothing.
                if (fragment.getActivity() != null) {
                    FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                    // The tracker is told before the pop happens.
                    NavigationTracker.onPopBackStack();
                    supportFragmentManager.popBackStack();
                }
                return null;
            default:
                return null;
        }
    }
}
