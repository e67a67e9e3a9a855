/*
 * Forwards view clicks to the owning MultiPageActivity. onClick passes a fixed code and the view
 * to dispatchInternal, which picks a case from that code modulo a value derived from RuntimeState.
 * The matched case hands the view and owner to MultiPageActivity.dispatch29.
 */
package app.ui;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {

    public final MultiPageActivity owner;

    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    @Override
    public final void onClick(View v) {
        dispatchInternal(332229, v);
    }

    public ClickListenerAdapter(MultiPageActivity owner) {
        this.owner = owner;
    }

    private Object dispatchInternal(int method, Object... args) {
        // The divisor comes from RuntimeState at call time, so the case reached depends on that
        // value as well as the code.
        switch (method % (RuntimeState.initCachedValue() ^ 0x2D86ED1B)) {
            case 3891: {
                View v = (View) args[0];
                MultiPageActivity.dispatch29(77377, owner, v);
                return null;
            }
        }
        return null;
    }
}
