/*
 * Click listener that holds a host and a check box. onClick passes the clicked view into a code
 * dispatcher, and the matching branch toggles the check box. Any code with no branch returns null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener22 implements View.OnClickListener {
    public final ResultHost owner;
    public final CheckBox checkBox;

    public CheckBoxClickListener22(ResultHost host, CheckBox box) {
        this.owner = host;
        this.checkBox = box;
    }

    @Override
    public void onClick(View view) {
        cbClickRun(486741, view);
    }

    public Object dispatch(int call, Object... args) {
        return cbClickRun(call,args);
    }

    private Object cbClickRun(int code, Object... args) {
        // The branch is chosen by the code's remainder modulo a divisor built from
        // RuntimeState.initCachedValue().
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
            View v = ((View)args[0]);
            this.checkBox.toggle();
            return null;
        }
        default:
            return null;
        }
    }
}
