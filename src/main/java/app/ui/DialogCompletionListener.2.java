package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

public class DialogCompletionListener implements ExternalInterfaceFragment.OnCompletionListener {
    public final ExternalCallback owner;

    public DialogCompletionListener(ExternalCallback owner) {
        this.owner = owner;
    }

    // Routes a numbered call to the member it stands for.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3903:
                onCompleted();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onCompleted() {
        owner.dialog.dismiss();
    }

}
