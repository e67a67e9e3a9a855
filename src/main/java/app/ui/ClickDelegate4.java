/*
 * Handles a click by asking the host FavoriteDetailView for its search callback and, if it exists,
 * passing the host's ids and a LookupRecord to its showResults. The host's static dispatch is
 * called once for the null check and again for the call.
 */
package app.ui;

import android.view.View;

public class ClickDelegate4 implements View.OnClickListener {
    public final FavoriteDetailView host;

    public ClickDelegate4(FavoriteDetailView host) {
        this.host = host;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes into args but is not used by the handler.
        handleClick(364419, view);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891:
                View target = (View) args[0];

                // If the callback is null, nothing happens.
                if ((SearchCallback) FavoriteDetailView.dispatchStatic(605179, host) != null) {
                    ((SearchCallback) FavoriteDetailView.dispatchStatic(605179, host)).showResults(FavoriteDetailView.getIds(host), (LookupRecord) FavoriteDetailView.dispatchStatic(25756, host));
                }
                break;
        }
        return null;
    }
}
