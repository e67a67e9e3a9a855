/*
 * Forwards a view click to the IndividualHomeFragment that HomeAdapter.getHost returns for the
 * held adapter, by calling the fragment's dispatch with a fixed op code; onClick routes through a
 * private switch keyed on op modulo a runtime divisor.
 */
package app.ui;

import android.view.View;

public class ClickForwarder3 implements View.OnClickListener {
    public final HomeAdapter delegate;

    public ClickForwarder3(HomeAdapter d) {
        this.delegate = d;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }


    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View)args[0];
                ((IndividualHomeFragment) HomeAdapter.getHost(572987, delegate)).dispatch(257754);
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        dispatchInternal(383733, view);
    }
}
