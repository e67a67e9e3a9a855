/*
 * Registers as a click listener and holds a QnaWriteHeaderView, but a click triggers no action:
 * each path reads at most the view and returns null.
 */
package app.ui;

import android.view.View;

public class PassiveClickListener implements View.OnClickListener
{
    /**
     * Only stored by the constructor; no branch here reads it.
     */
    public final QnaWriteHeaderView holder;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public PassiveClickListener(QnaWriteHeaderView holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(248535, v);
    }

    private Object handleClick(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                return null;
            }
            default:
                return null;
        }
    }
}
