/*
 * Dismisses the given BottomSheetDialog2 when its view is clicked. onClick passes a fixed op code
 * to handleClick, and the case that code reaches after the modulo step calls dialog.dismiss.
 */
package app.ui;

import android.view.View;

/**
 * Click listener for dismissing the bottom sheet dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    public final ClickOwner owner;
    public final BottomSheetDialog2 dialog;

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(615501, v);
    }

    public DismissClickListener(ClickOwner owner, BottomSheetDialog2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    /**
     * op values that reach no case return null without touching the dialog; dispatch lets other
     * code reach the same cases.
     */
    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }
}
