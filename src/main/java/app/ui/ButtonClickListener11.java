/*
 * Click listener that gets the owner's StateListener from ApprovalAdapter2's static dispatcher and
 * calls onReset on it when one is present.
 */
package app.ui;

import android.view.View;

/**
 * Resets the adapter's state listener, if one is set, when clicked.
 */
public class ButtonClickListener11 implements View.OnClickListener {

    public final ApprovalAdapter2 owner;

    public ButtonClickListener11(ApprovalAdapter2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int jobKey, Object... args) {
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                StateListener listener = (StateListener) ApprovalAdapter2.dispatchStatic(547274, owner);
                // A null result means no listener is set, and the click then has no effect. The
                // listener is fetched again for the call itself.
                if (listener != null) {
                    ((StateListener) ApprovalAdapter2.dispatchStatic(547274, owner)).onReset();
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatch(615501, view);
    }
}
