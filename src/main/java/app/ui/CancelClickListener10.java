/*
 * Cancels a bottom-sheet dialog when the listened view is clicked, routing onClick through a
 * private handler chosen by a coded key.
 */
package app.ui;

import android.view.View;

public class CancelClickListener10 implements View.OnClickListener {
    public final BottomSheetDialog2 dialog;
    public final ClickOwner presenter;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View v) {
        handle(493179, v);
    }

    public CancelClickListener10(ClickOwner clickOwner, BottomSheetDialog2 bottomSheetDialog) {
        this.presenter = clickOwner;
        this.dialog = bottomSheetDialog;
    }

    private Object handle(int i, Object... objArr) {
        // The click code is reduced modulo a divisor built from RuntimeState. Only a remainder of
        // 3891 cancels the dialog; other remainders return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                this.dialog.cancel();
                return null;
            default:
                return null;
        }
    }
}
