/*
 * Forwards each click to DocViewActivity's static action dispatcher with the owning activity and
 * the clicked view, passing through an integer-coded switch.
 */
package app.ui;

import android.view.View;

public final class ClickHandler7 implements View.OnClickListener {

    public final DocViewActivity owner;

    public Object dispatch(int _op, Object... _args) { return handleClick(_op, _args); }

    public ClickHandler7(DocViewActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        handleClick(132651, v);
    }

    private Object handleClick(int _op, Object... _args) {
        // The case runs only when the code's remainder, modulo a divisor mixed from a runtime
        // value, is 3891; other codes do nothing and return null.
        switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) _args[0];
                DocViewActivity.dispatchAction2(418585, this.owner, v);
            }
            break;
        }
        return null;
    }
}
