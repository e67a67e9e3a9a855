/*
 * Dialog button listener that holds a check box and its player fragment. On a click it hands both
 * to a static fragment handler, together with the dialog and the pressed button index. The click
 * passes through a keyed dispatcher whose case is chosen by the key modulo a runtime value.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

public final class CheckBoxClickListener21 implements DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final PlayerFragment owner;
    public CheckBoxClickListener21(CheckBox checkBox, PlayerFragment playerFragment) {
        this.checkBox = checkBox;
        this.owner = playerFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is boxed so it fits the Object varargs, and processClick unboxes it
        // again.
        dispatch(126212, dialogInterface, Integer.valueOf(i));
    }
    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }
    private Object processClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // The check box comes first and the fragment second, matching the order the static
                // handler is given them here.
                PlayerFragment.dispatchStatic(212459, this.checkBox, this.owner, dialogInterface, which);
                return null;
            default:
                return null;
        }
    }
}
