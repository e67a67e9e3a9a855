/*
 * Turns a button click into a fixed command on the owning QuickResponseFragment's dispatch, and
 * the clicked view is not used. The handler's case is picked by the command's remainder modulo a
 * divisor built from RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;

public class ButtonClickListener16 implements View.OnClickListener {
    public final QuickResponseFragment target;

    public ButtonClickListener16(QuickResponseFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        handleClick(332229, view);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                this.target.dispatch(444226);
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
