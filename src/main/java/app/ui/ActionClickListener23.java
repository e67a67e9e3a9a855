/*
 * A view click listener that sends each click through a private integer-selected switch; its one
 * case asks the owning ApprovalProcessView to dispatch a fixed message code.
 */
package app.ui;

import android.view.View;

public class ActionClickListener23 implements View.OnClickListener {
    public final ApprovalProcessView owner;

    public ActionClickListener23(ApprovalProcessView processView) {
        this.owner = processView;
    }

    public Object dispatch(int what, Object... args) {
        return onClickAction(what, args);
    }

    private Object onClickAction(int what, Object... args) {
        // The branch taken is the remainder of what divided by a value mixed from
        // RuntimeState.initCachedValue(), so which case a code reaches depends on that runtime
        // value.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                this.owner.dispatchMessage(83874);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        onClickAction(16767, v);
    }
}
