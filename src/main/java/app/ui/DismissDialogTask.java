/*
 * Runnable that looks up the owner fragment's DailySchedulePagerDialog and, only when that dialog
 * exists and its dialog window is showing, calls the dialog's dispatch with a fixed selector.
 */
package app.ui;

public class DismissDialogTask implements Runnable {
    public final MonthScheduleFragment owner;

    public Object dispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The dialog is fetched again for each test and call, so each null test guards the
                // next call; getDialog() can be null, so it is checked before isShowing().
                if ((DailySchedulePagerDialog) MonthScheduleFragment.dispatchStatic(392957, this.owner) != null && ((DailySchedulePagerDialog) MonthScheduleFragment.dispatchStatic(392957, this.owner)).getDialog() != null && ((DailySchedulePagerDialog) MonthScheduleFragment.dispatchStatic(392957, this.owner)).getDialog().isShowing()) {
                    ((DailySchedulePagerDialog) MonthScheduleFragment.dispatchStatic(392957, this.owner)).dispatch(167570);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(533171);
    }

    public DismissDialogTask(MonthScheduleFragment owner) {
        this.owner = owner;
    }
}
