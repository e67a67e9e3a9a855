/*
 * Dialog button listener that starts an asynchronous delete of the captured selection through
 * TaskDeleteController. The selection list and checkbox are fixed when the listener is built, and
 * the checkbox is read only at click time.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import java.util.ArrayList;

public class ConfirmClickListener23 implements DialogInterface.OnClickListener {
    public final TaskDeleteController controller;
    public final ArrayList selectedItemList;
    public final CheckBox checkbox;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        replay(383732, dialog, which);
    }

    public ConfirmClickListener23(TaskDeleteController controller, ArrayList selectedItemList, CheckBox checkbox) {
        this.controller = controller;
        this.selectedItemList = selectedItemList;
        this.checkbox = checkbox;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    TaskDeleteController controller = this.controller;
                    // Passes the expanded flag of the controller's ViewState2, fetched through
                    // dispatchStatic, and whether the checkbox is ticked at the moment of the
                    // click.
                    controller.deleteTasksAsync(selectedItemList,
                            ((ViewState2) TaskDeleteController.dispatchStatic(38656, controller)).expanded, checkbox.isChecked());
                    return null;
                }
            default:
                return null;
        }
    }
}
