/*
 * Click listener that passes each click, together with the clicked view and the target it was
 * built for, to a static handler on ActionTarget. A dispatch entry exposes the click handler by
 * call code.
 */
package app.ui;

import android.view.View;

public final class DialogClickListener17 implements View.OnClickListener {
    public final ActionTarget owner;

    public DialogClickListener17(ActionTarget actionTarget) {
        this.owner = actionTarget;
    }

    @Override
    public final void onClick(View view) {
        ActionTarget.dispatchStatic(367081, this.owner, view);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { View v = (View)args[0]; this.onClick(v); return null; }
            default: return null;
        }
    }
}
