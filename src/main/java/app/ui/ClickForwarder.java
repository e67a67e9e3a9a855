/*
 * Click listener that hands each view click to the approval process view it was created with, by
 * way of a single dispatch on that presenter.
 */
package app.ui;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final ApprovalProcessView presenter;

    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    @Override
    public void onClick(View v) {
        handleCase(306477, v);
    }

    public ClickForwarder(ApprovalProcessView component) {
        presenter = component;
    }

    private Object handleCase(int what, Object... args) {
        // The case is chosen by the runtime modulus; a code that does not land on 3891 does
        // nothing.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891 -> {
                View view = (View) args[0];
                presenter.dispatch(624657);
            }
        }
        return null;
    }
}
