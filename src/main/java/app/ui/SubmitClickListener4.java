/*
 * Click listener for an approval route row. On click it gets a ScheduleItemCallbacks from the row
 * and, if one is present, passes it an Integer from the row and the row's current input text
 * through setTitle.
 */
package app.ui;

import android.view.View;

public class SubmitClickListener4 implements View.OnClickListener {

    public final ApprovalRouteRow host;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public SubmitClickListener4(ApprovalRouteRow approvalRouteRow) {
        this.host = approvalRouteRow;
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(628377, v);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                View view = (View) args[0];
                // The callbacks are looked up twice through the same static call, once for the
                // null check and once for the setTitle call.
                if ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, host) != null) {
                    ((ScheduleItemCallbacks) ApprovalRouteRow.dispatchStatic(302610, host)).setTitle((Integer) ApprovalRouteRow.dispatchStatic(96593, host), host.inputText.getText().toString());
                }
                return null;
            }
            default:
                return null;
        }
    }
}
