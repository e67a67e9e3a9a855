/*
 * Click listener for SendLogView's write-log-to-file item. A click turns file logging on through
 * the owner when the item is unchecked, and otherwise runs a static SendLogView operation on the
 * owner.
 */
package app.ui;

import android.view.View;

public class SwitchClickListener2 implements View.OnClickListener {
    public final SendLogView owner;

    public SwitchClickListener2(SendLogView owner) {
        this.owner = owner;
    }

    public Object dispatch(int op, Object... a) {
        return handleToggle(op, a);
    }

    @Override
    public void onClick(View v) {
        dispatch(16767, v);
    }

    private Object handleToggle(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) a[0];
                // The item's state is read before anything changes, so the branch follows the
                // state shown at the moment of the click.
                if (!owner.writeLogToFileItem.isChecked()) {
                    owner.enableWriteLogToFile();
                } else {
                    SendLogView.dispatchStatic(412041, owner);
                }
                return null;
            }
        }
        return null;
    }
}
