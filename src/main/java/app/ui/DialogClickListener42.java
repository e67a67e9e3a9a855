/*
 * Routes dialog clicks for an InsertLockActivity through a switch keyed by a seed-derived modulus.
 * Its matching case unpacks the dialog and the button index and returns null without touching the
 * owner.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener42 implements DialogInterface.OnClickListener {
    public final InsertLockActivity owner;

    public Object dispatch(int action, Object... args) {
        return this.handleClick(action, args);
    }


    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.handleClick(377294, dialog, Integer.valueOf(which));
    }

    public DialogClickListener42(final InsertLockActivity owner) {
        super();
        this.owner = owner;
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                // A null Integer passed in through dispatch makes this unboxing throw
                // NullPointerException.
                int which = (Integer) args[1];
                return null;
            }
            default:
                return null;
        }
    }
}
