/*
 * Turns a dialog button press into a call on the owning FidoScreenLockActivity. onClick hands a
 * fixed selector to dispatchClick, which picks a case by the selector modulo a value derived from
 * RuntimeState.initCachedValue(). Its one handled case fetches a String from the activity's static
 * dispatcher and passes it back to that dispatcher together with the activity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCloseListener2 implements DialogInterface.OnClickListener
{
    /**
     * Activity whose static dispatcher receives the click; set once in the constructor.
     */
    public final FidoScreenLockActivity owner;

    public DialogCloseListener2(final FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchClick(n, array);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.dispatchClick(615500, dialogInterface, n);
    }

    private Object dispatchClick(final int n, final Object... array) {
        // The divisor depends on a runtime value, so which case a selector reaches is decided at
        // run time; selectors that match no case return null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                final DialogInterface dialogInterface = (DialogInterface) array[0];
                final int intValue = (int) array[1];
                final FidoScreenLockActivity owner = this.owner;
                // The inner call runs first and its result is cast to String, so it must return a
                // String or null.
                FidoScreenLockActivity.dispatchStatic(444348, owner, (String) FidoScreenLockActivity.dispatchStatic(296262, owner));
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
