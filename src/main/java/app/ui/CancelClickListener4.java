/*
 * Dialog click listener that sends each click through a keyed handler, which cancels the dialog
 * that was clicked and ignores the button index.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener4 implements DialogInterface.OnClickListener {
    public final HomeActivityBase owner;

    public CancelClickListener4(HomeActivityBase owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        return handle(type, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(184154, dialogInterface, Integer.valueOf(i));
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchKey.nextInt())) {
            case 3890: {
                // Arguments arrive in the order onClick packs them: the dialog first, then the
                // boxed button index, which is unboxed and discarded.
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                dialogInterface.cancel();
                return null;
            }
            default:
                return null;
        }
    }
}
