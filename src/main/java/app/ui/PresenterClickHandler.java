/*
 * Click listener that forwards each click, with its view, to ActionTarget.handleClick under a
 * fixed id, together with the presenter it was built with.
 */
package app.ui;

import android.view.View;

public final class PresenterClickHandler implements View.OnClickListener {
    public final ActionTarget presenter;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public final void onClick(View v) {
        handle(132651, v);
    }
    public PresenterClickHandler(ActionTarget p) { this.presenter = p; }

    private Object handle(int method, Object... args) {
        // The id is reduced by the same runtime-derived modulus used by the other handlers, and
        // only the matching case acts; any other result is ignored and null is returned.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xf33:{
                View v = (View)args[0];
                ActionTarget.handleClick(141755, presenter, v);
                break;
            }
        }
        return null;
    }

}
