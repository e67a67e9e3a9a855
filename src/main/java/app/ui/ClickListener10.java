/*
 * Turns a click on its view into a return to the previous screen of its LookupTabFragment, routing
 * the event through a numeric dispatch keyed on RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.View;

public class ClickListener10 implements View.OnClickListener {

    public final LookupTabFragment presenter;

    public ClickListener10(LookupTabFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        dispatch(357981, v);
    }

    public Object dispatch(int action, Object... values) {
        return process(action, values);
    }

    private Object process(int action, Object... values) {
        switch (action % (0x2d86ed1b ^ RuntimeState
                .initCachedValue())) {
            case 3891:
                View v = (View) values[0];
                // Dismisses the soft keyboard first, then navigates back; both calls go to the
                // same presenter.
                presenter.hideKeyboardFromDecor();
                presenter.goBack();

                break;
            default:
                break;
        }
        return null;
    }
}
