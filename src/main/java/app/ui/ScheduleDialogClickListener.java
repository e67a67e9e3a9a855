/*
 * Handles a tap on a row of a schedule option list shown in a bottom sheet. When the tapped
 * adapter item is of kind 5, ScheduleWriteUtil converts the matching entry of values. That value
 * is passed to the detail fragment together with its current schedule item's mode and option, and
 * the sheet is dismissed.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.schedulecompose.base.ScheduleWriteUtil;

public class ScheduleDialogClickListener implements RecipientClickListener2 {
    public final MessageBottomSheetFragment dialog;
    public final CalendarAdapter2 adapter;
    public final ScheduleDetailFragment presenter;
    /**
     * Indexed by the same position as the adapter's items, so it must hold an entry for every
     * tappable row.
     */
    public final String[] values;

    public ScheduleDialogClickListener(ScheduleDetailFragment scheduleDetailFragment, CalendarAdapter2 calendarAdapter, String[] strArr, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.presenter = scheduleDetailFragment;
        this.adapter = calendarAdapter;
        this.values = strArr;
        this.dialog = messageBottomSheetFragment;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleItemClick(i, objArr);
    }

    @Override
    public void onClick(View view, int position) {
        handleItemClick(641254, view, Integer.valueOf(position));
    }

    private Object handleItemClick(int __op, Object... args) {
        switch (__op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3892:
                View view = (View) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // Rows of any other kind are ignored and the sheet stays open.
                if (((ScheduleItem) this.adapter.dispatch(154514, Integer.valueOf(intValue))).kind == 5) {
                    this.presenter.dispatch(263961, this.presenter.scheduleItem.mode, this.presenter.scheduleItem.option, ScheduleWriteUtil.getAvailableValue(this.values[intValue]));
                    this.dialog.dismiss();
                }
                return null;
            default:
                return null;
        }
    }
}
