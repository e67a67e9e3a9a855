/*
 * Handles a dialog button press by handing an optional settings model to the task list fragment
 * and then dismissing the bottom sheet, all through a fixed-code handler.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener5 implements DialogInterface.OnClickListener {

    public final MessageBottomSheetFragment bottomSheet;

    /**
     * May be null; in that case the fragment isn't called, and the sheet is still dismissed.
     */
    public final SettingsStore4 dataModel;
    public final TaskListFragment dialog;

    public DismissClickListener5(TaskListFragment taskListFragment, SettingsStore4 dataModel, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.dialog = taskListFragment;
        this.dataModel = dataModel;
        this.bottomSheet = messageBottomSheetFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(531806, dialogInterface, Integer.valueOf(i));
    }

    // Passes the model to the fragment, if any, and dismisses the sheet.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                SettingsStore4 dataModel = this.dataModel;
                if (dataModel != null) {
                    TaskListFragment.dispatchStatic(109462, this.dialog, dataModel);
                }
                // Runs after the optional hand-off, whether or not a model was present.
                this.bottomSheet.dismiss();
                return null;
            default:
                return null;
        }
    }
}
