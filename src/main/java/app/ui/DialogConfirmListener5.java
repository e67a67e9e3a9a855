/*
 * When the dialog is confirmed, gives the host of a MessageTransferTask what it needs to apply a
 * list change: three values stored in the task, the task's row ids, and the ids currently selected
 * in a CategoryListAdapter.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener5 implements DialogInterface.OnClickListener {

    public final MessageTransferTask contactPicker;
    public final CategoryListAdapter dialogArgs;
    public Object dispatch(int i, Object... args) { return handleDialogClick(i, args); }

    public DialogConfirmListener5(MessageTransferTask contactPicker, CategoryListAdapter dialogArgs) {
        this.contactPicker = contactPicker;
        this.dialogArgs = dialogArgs;
    }

    /**
     * Only a reduced id of 3890 acts. The dialog and button id from onClick are cast but not
     * otherwise used. The three getField lookups read values from contactPicker by key. Their
     * casts to Integer, long[] and String[] must match the first three parameters of
     * applyListChange, or the call fails with a ClassCastException.
     */
    private Object handleDialogClick(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 3890:
                    DialogInterface dialog = (DialogInterface) args[0];
                    int id = (Integer) args[1];
                    contactPicker.host.applyListChange((Integer) MessageTransferTask.getField(450666, contactPicker), (long[]) MessageTransferTask.getField(592301, contactPicker), (String[]) MessageTransferTask.getField(96573, contactPicker), MessageTransferTask.getRowIds(contactPicker), dialogArgs.getSelectedIds());
                    break;
            }
            return null;
        }

    @Override
    public void onClick(DialogInterface dialog, int id) {
            handleDialogClick(106898, dialog, id);
        }
    }
