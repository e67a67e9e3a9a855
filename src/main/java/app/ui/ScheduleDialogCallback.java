package app.ui;

import com.lansabex.mms.ui.component.ExternalInterfaceFragment;

/**
 * Dismisses the owner's dialog when the schedule creation dialog completes.
 */
public class ScheduleDialogCallback implements ExternalInterfaceFragment.OnCompletionListener {
    public final ListActionHandler owner;

    public ScheduleDialogCallback(ListActionHandler owner) {
        this.owner = owner;
    }

    public Object dispatch(int fn, Object... args) {
        return handleCompleted(fn, args);
    }

    @Override
    public void onCompleted() {
        handleCompleted(525381);
    }

    private Object handleCompleted(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3903: {
            owner.dialog.dismiss();
            return null;
        }
        default:
            return null;
        }
    }
}
