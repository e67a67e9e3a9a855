/*
 * Button listener for a dialog shown over a ShortcutEditFragment, with the same behaviour for
 * every button. It takes the host activity's fragment manager, calls
 * PayloadLoader.reviveStaleWorkers, pops the back stack and dismisses the dialog. Any Throwable
 * from these steps leaves handle unchanged through sneakyThrow.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class DialogPopBackListener implements DialogInterface.OnClickListener {

    public final ShortcutEditFragment fragment;

    public DialogPopBackListener(ShortcutEditFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(396608, dialog, which);
    }

    private Object handle(int opcode, Object... args) {
        try {
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3890: {
                    DialogInterface dialog = ((DialogInterface) args[0]);
                    // getActivity() is null once the fragment is detached, and then this line
                    // throws before anything is popped.
                    FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
                    PayloadLoader.reviveStaleWorkers();
                    // popBackStack only queues the pop, so the dialog is dismissed before the
                    // fragment is actually removed.
                    fm.popBackStack();
                    dialog.dismiss();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the "throw" here never runs and only lets handle
            // compile without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
