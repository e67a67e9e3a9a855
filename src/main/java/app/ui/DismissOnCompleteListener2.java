/*
 * Completion listener that closes the dialog held by its ListActionHandler when the
 * ExternalInterfaceFragment reports completion. onCompleted and dispatch both route into
 * handleCompleted.
 */
package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class DismissOnCompleteListener2 implements ExternalInterfaceFragment.OnCompletionListener {
    public final ListActionHandler owner;

    public DismissOnCompleteListener2(ListActionHandler owner) {
        this.owner = owner;
    }

    private Object handleCompleted(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3903:
                // owner.dialog is read when the callback runs, so it must already be set by then
                // or a NullPointerException follows.
                owner.dialog.dismiss();
                break;
        }
        return null;
    }

    @Override
    public void onCompleted() {
        handleCompleted(351555);
    }

    public Object dispatch(int key, Object... args) {
        return handleCompleted(key, args);
    }
}
