/*
 * Passes a dialog button press on to the host RecipientListFragment. onClick hands the dialog and
 * the button index to processAction. The branch that the code's remainder selects then asks the
 * host to run one of its own actions.
 */
package app.ui;

import android.content.DialogInterface;

public class SubTaskDialogListener implements DialogInterface.OnClickListener {
    /**
     * The fragment that is asked to act when a button is pressed. It is set once, in the
     * constructor.
     */
    public final RecipientListFragment host;
    public Object invokeAction(int _action, Object... _args) {
        return processAction(_action, _args);
    }

    public SubTaskDialogListener(RecipientListFragment fragment) {
        host = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        processAction(325790, dialog, which);
    }

    private Object processAction(int _step, Object... _data) {
        // The action code is reduced modulo the constant XORed with
        // RuntimeState.initCachedValue(), and the remainder picks the branch. Codes whose
        // remainder matches no case do nothing, and every path returns null.
        switch ((_step % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) _data[0];
                int which = (Integer) _data[1];
                host.invokeAction(624722);
                break;
            }
            default:
                break;
        }
        return null;
    }

}
