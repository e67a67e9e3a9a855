/*
 * Turns a click into a back press on the host panel's activity. onClick forwards the view to
 * dispatch, which picks its case from the key's remainder against a divisor derived from
 * RuntimeState; any remainder with no case returns null.
 */
package app.ui;

import android.view.View;

public class BackClickListener28 implements View.OnClickListener {
    public final SearchPanel host;

    public BackClickListener28(SearchPanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        dispatch(151965, v);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) args[0];
                    host.getActivity().onBackPressed();
                    return null;
                }
            default:
                return null;
        }
    }
}
