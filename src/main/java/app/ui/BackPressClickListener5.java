/*
 * Click listener that sends each click through a code-keyed handler; for its one case, it asks the
 * host ListController's activity to run its back-press handling.
 */
package app.ui;

import android.view.View;

public class BackPressClickListener5 implements View.OnClickListener {

    public final ListController host;

    public BackPressClickListener5(ListController host) {

        this.host = host;
    }

    public Object dispatch(int method, Object... args) {

        return handle(method, args);
    }

    @Override
    public void onClick(View view) {

        handle(106899, view);
    }

    private Object handle(int method, Object... args) {

        // The code is reduced modulo a value mixed with RuntimeState.initCachedValue() before
        // matching.
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];

                host.getActivity().onBackPressed();

                return null;
        }
        return null;
    }
}
