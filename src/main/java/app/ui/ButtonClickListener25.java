/*
 * Click listener that passes the clicked view to its ActionTarget through the target's static
 * dispatch.
 */
package app.ui;

import android.view.View;

public final class ButtonClickListener25 implements View.OnClickListener {
    public final ActionTarget target;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public final void onClick(View it) {
        replay(48957, it);
    }

    public ButtonClickListener25(ActionTarget target) {
        this.target = target;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View it = (View) objArr[0];
                    // Target and view are handed on unchanged; what happens next depends on the
                    // dispatch code the ActionTarget receives.
                    ActionTarget.dispatchStatic(450816, target, it);
                    return null;
                }
            default:
                return null;
        }
    }
}
