/*
 * Completion listener for an ExternalInterfaceFragment that dismisses the dialog held by its
 * ExternalCallbackHandler. onCompleted and invoke both go through handleComplete's operation-code
 * switch.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class DismissOnCompleteListener implements ExternalInterfaceFragment.OnCompletionListener {
    public final ExternalCallbackHandler host;

    public DismissOnCompleteListener(ExternalCallbackHandler host) {
        this.host = host;
    }

    public Object invoke(int func, Object... args) {
        return handleComplete(func, args);
    }

    @Override
    public void onCompleted() {
        handleComplete(319365);
    }

    private Object handleComplete(int func, Object... args) {
        switch (func % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3903: {
                // host.dialog is read when completion fires, so whatever dialog the handler holds
                // at that moment is the one dismissed.
                host.dialog.dismiss();
                return null;
            }
        }
        return null;
    }
}
