/*
 * Starts the passkey flow on the passkey switch activity whenever the view is clicked; the clicked
 * view itself is not used.
 */
package app.ui;

import android.view.View;

public class PresenterClickListener2 implements View.OnClickListener {
    public final PasskeyFidoSwitchActivity presenter;
    public Object dispatch(int selector, Object... args) { return dispatchClick(selector, args); }

    @Override
    public void onClick(View view) { dispatchClick(319353, view); }

    /**
     * The activity is held for the listener's lifetime, so the click always reaches this one
     * instance.
     */
    public PresenterClickListener2(PasskeyFidoSwitchActivity presenter) { this.presenter = presenter; }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891: {
                View view = (View) args[0];
                presenter.startPasskeyFlow();
                return null;
            }
            default:
                return null;
        }
    }
}
