/*
 * Handles a dialog button press. It copies the inverse of a checkbox's state into an
 * ApprovalDetailFragment's hasAccess field, then notifies that fragment through dispatchCall.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

public class CheckBoxClickListener24 implements  DialogInterface.OnClickListener {
    public final CheckBox checkBox;
    public final ApprovalDetailFragment owner;

    public Object dispatch(int flag, Object... args) {
        return handleClick(flag, args);
    }

    /**
     * which is boxed to an Integer here and unboxed again in handleClick.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(596186, dialog, which);
    }

    public CheckBoxClickListener24(ApprovalDetailFragment owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    private Object handleClick(final int flag, final Object... args) {
        switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // A checked box means no access: ticked sets hasAccess to false, and unticked sets
                // it to true.
                if (checkBox.isChecked()) {
                    owner.hasAccess = false;
                } else {
                    owner.hasAccess = true;
                }
                // Runs after hasAccess is updated, so the fragment sees the new value.
                owner
                        .dispatchCall(277010,
                                StringDecoder
                                        .decodeText("",
                                                (short) (KeySource.value() ^ 0xffffb9e2)));
                break;
            }
        }
        return null;
    }
    
}
