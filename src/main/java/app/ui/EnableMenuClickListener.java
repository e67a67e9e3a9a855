/*
 * On a dialog button press, re-enables a menu item that the owning edit fragment returns from its
 * static dispatchStatic accessor.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.MenuItem;

public class EnableMenuClickListener implements DialogInterface.OnClickListener {
    public final DelegateEditFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(184154, dialogInterface, Integer.valueOf(i));
    }

    public EnableMenuClickListener(DelegateEditFragment actionPresenter) {
        this.owner = actionPresenter;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                // Runs only when the click code's remainder is 3890. The button index plays no
                // part, and the accessor's result must be a MenuItem for the cast.
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                ((MenuItem) DelegateEditFragment.dispatchStatic(341223, this.owner)).setEnabled(true);
                return null;
            default:
                return null;
        }
    }
}
