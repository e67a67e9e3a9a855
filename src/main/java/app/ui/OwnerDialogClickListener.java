package app.ui;

import android.content.DialogInterface;

public class OwnerDialogClickListener implements DialogInterface.OnClickListener {
    public final DelegateEditFragment owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                // The button index is unboxed and dropped, so every button this listener is
                // attached to triggers the same call on the owner.
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                DelegateEditFragment.dispatchStatic(186878, this.owner);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchClick(23204, dialogInterface, Integer.valueOf(i));
    }

    public OwnerDialogClickListener(DelegateEditFragment delegateEditFragment) {
        this.owner = delegateEditFragment;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
