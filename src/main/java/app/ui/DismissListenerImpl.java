/*
 * Final dismiss listener that forwards the dismissed dialog to ScheduleListFragment2's static
 * dispatcher, so the owning fragment can react when the dialog closes.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Class name : DismissListenerImpl<br>
 * Description : DismissListenerImpl class
 */
public final class DismissListenerImpl implements DialogInterface.OnDismissListener {

    public final ScheduleListFragment2 outer;

    public DismissListenerImpl(ScheduleListFragment2 outer0) {
        outer = outer0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        handleDismiss(164930, dialogInterface);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleDismiss(opcode, args);
    }

    private Object handleDismiss(int opcode, Object... args) {
        // Opcodes are reduced modulo a value derived from RuntimeState.initCachedValue().
        // Remainder 3980 passes both the owner and the dialog on; any other remainder returns null
        // and does nothing.
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3980: { 
                DialogInterface dialog = (DialogInterface) args[0];
                ScheduleListFragment2.invokeStatic(103024, outer, dialog);
                return null;
            }
            default:
                return null;
        }
    }
}
