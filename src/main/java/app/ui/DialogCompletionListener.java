/*
 * Closes a dialog once an ExternalInterfaceFragment reports completion. The listener is built
 * around either a ListActionHandler or an ExternalCallback, and it dismisses the dialog held by
 * whichever one was supplied.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class DialogCompletionListener implements ExternalInterfaceFragment.OnCompletionListener {

    @Override
    public void onCompleted() { dispatch(615513); }

    public Object dispatch(int a, Object...args) {

        switch (a % (0x2d86ed1b ^ DispatchKey.get())) {

            case 3903:
                // Each constructor sets exactly one of owner and callback, so a non-null callback
                // selects the ExternalCallback dialog and owner is used only otherwise.
                if (callback != null) {
                    callback.dialog.dismiss();
                    return null;
                }
                owner.dialog.dismiss();

                return null;

            default:
                return null;
        }
    }

    public DialogCompletionListener(ListActionHandler o) {
        owner = o;
        callback = null;
    }

    public final ListActionHandler owner;

    public final ExternalCallback callback;

    public DialogCompletionListener(ExternalCallback owner) {
        this.callback = owner;
        this.owner = null;
    }
}
