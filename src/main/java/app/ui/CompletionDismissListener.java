/*
 * Closes the dialog held by an ExternalCallback once an ExternalInterfaceFragment reports
 * completion. onCompleted passes a fixed id to handleCompletion, which dismisses only when the
 * id's key-derived remainder is 3903.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

/**
 * Completion listener that closes the dialog
 *
 */
public class CompletionDismissListener implements ExternalInterfaceFragment.OnCompletionListener {
    public final ExternalCallback host;

    public Object dispatchCall(int methodId, Object... args) {
        return handleCompletion(methodId, args);
    }

    public CompletionDismissListener(final ExternalCallback host) {
        this.host = host;
    }

    @Override
    public void onCompleted() {
        handleCompletion(641265);
    }

    private Object handleCompletion(final int methodId, final Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 3903:
            // The dialog is read from host at call time rather than stored here, so it must
            // already be set on host when completion fires.
            host.dialog.dismiss();
        }
        return null;
    }
}
