package app.ui;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final BottomSheetDialog2 dialog;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only the remainder 3891 cancels the dialog; any other code returns null. The clicked
            // view is unpacked but does not affect the result.
            case 3891:
                View view = (View) args[0];
                this.dialog.cancel();
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(10329, view);
    }

    public DialogDismissClickListener(ClickOwner baseActivity, BottomSheetDialog2 bottomSheetDialog2) {
        this.owner = baseActivity;
        this.dialog = bottomSheetDialog2;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
