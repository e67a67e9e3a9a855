/*
 * Dismisses the dialog whenever one of its buttons with this listener is pressed. The click is
 * routed through a coded private handler.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissClickListener13 implements DialogInterface.OnClickListener {
    public final QuickResponseSettingActivity host;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(634814, dialogInterface, Integer.valueOf(i));
    }

    public DismissClickListener13(QuickResponseSettingActivity quickResponseSettingActivity) {
        this.host = quickResponseSettingActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The button index is unboxed but does not change the outcome, so every button
                // wired to this listener dismisses the dialog.
                dialogInterface.dismiss();
                return null;
            default:
                return null;
        }
    }
}
