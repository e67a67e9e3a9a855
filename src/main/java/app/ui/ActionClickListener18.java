/*
 * Click listener that hands every click to the owning ShortcutEditFragment through its static
 * dispatcher. The clicked view is not passed on. dispatch sends remainder 3891 to onClick.
 */
package app.ui;

import android.view.View;

public class ActionClickListener18 implements View.OnClickListener
{
    public final ShortcutEditFragment owner;

    public ActionClickListener18(ShortcutEditFragment actionTarget)
    {
        this.owner = actionTarget;
    }

    @Override
    public void onClick(View v)
    {
        ShortcutEditFragment.dispatchStatic(354097, owner);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { View v = (View)args[0]; this.onClick(v); return null; }
            default: return null;
        }
    }
}
