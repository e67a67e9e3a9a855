/*
 * Sends the host activity a back press on behalf of a favorites list fragment. onClick hands a
 * fixed id and the clicked view to handle. Only case 3891 acts; every other remainder returns null
 * with no effect.
 */
package app.ui;

import android.view.View;

public class BackNavListener implements View.OnClickListener {

    public final FavoriteListFragment fragment;

    public BackNavListener(FavoriteListFragment favoriteListFragment) {
        this.fragment = favoriteListFragment;
    }

    @Override
    public void onClick(View view) {
        handle(254973, view);
    }

    private Object handle(int i, Object... args) {
        // The action is picked by the id modulo a key known only at runtime
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // getActivity() is null once the fragment is detached, so a late click would throw
                // a NullPointerException at this call.
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
