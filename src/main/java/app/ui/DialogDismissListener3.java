/*
 * Dialog button handler for AutoReplyFragment. The handled case dismisses the dialog, pops the
 * host activity's fragment back stack after a BackStackGuard check, then passes the fragment and
 * false to AutoReplyFragment's static dispatcher. Any throwable raised along the way is passed on
 * unchanged.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class DialogDismissListener3 implements DialogInterface.OnClickListener {
    public final AutoReplyFragment fragment;

    public DialogDismissListener3(AutoReplyFragment autoReplyFragment) {
        this.fragment = autoReplyFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatch(48956, new Object[]{dialogInterface, Integer.valueOf(i)});
    }

    public Object dispatch(int fn, Object ... args) {
        try {
            switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890:
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    int intValue = ((Integer) args[1]).intValue();
                    dialogInterface.dismiss();
                    FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
                    // The guard runs between fetching the manager and popping, so the pop happens
                    // only if check() returns normally.
                    BackStackGuard.check();
                    // androidx popBackStack only enqueues the pop, so the fragment can still be
                    // attached when the static call below runs.
                    supportFragmentManager.popBackStack();
                    AutoReplyFragment.dispatchStatic(9, this.fragment, false);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never completes normally; the throw statement only gives this path no normal
            // end.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
