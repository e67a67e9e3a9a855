/*
 * Click listener that closes a MessageBottomSheetFragment and then has the ScheduleDetailFragment
 * handle a fixed dispatch code; dispatch can trigger the same click by number.
 */
package app.ui;

import android.view.View;

/**
 * 클릭 시 바텀시트 Dismiss 후 후속 처리하는 Listener
 */
public class CancelClickListener2 implements View.OnClickListener {
    public final ScheduleDetailFragment owner;
    public final MessageBottomSheetFragment dialog;

    public CancelClickListener2(ScheduleDetailFragment owner, MessageBottomSheetFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public Object dispatch(int code, Object... args) {
        // Remainder 3891 expects args[0] to be a View; any other code does nothing and returns
        // null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.dispatch(289717);
    }
}
