/*
 * Click listener for a member-select dialog: onClick passes the dialog and the button index into
 * clickEvent, which reads a value from the owning fragment and passes it back to the fragment
 * together with 0.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener26 implements DialogInterface.OnClickListener {
    public final MemberSelectFragment owner;

    public DialogClickListener26(MemberSelectFragment memberSelectFragment) {
        this.owner = memberSelectFragment;
    }

    public Object dispatch(int id, Object... args) {
        return clickEvent(id, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.clickEvent(145526, dialogInterface, which);
    }

    private Object clickEvent(int id, Object... args) {
        // A remainder of 3890, after the id is reduced modulo the divisor built from the cached
        // runtime value, selects the click case; other remainders return null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // This value becomes the second argument of the call below, so it must be read
                // before that call.
                int n2 = (Integer) MemberSelectFragment.dispatchStatic(631095, this.owner);
                MemberSelectFragment.dispatchStatic(547460, this.owner, 0, n2);
                return null;
            default:
                return null;
        }
    }
}
