/*
 * Handles a click on the favourite detail view: when the view's flag is set, it clears the flag
 * and reloads the members from the view's own entries.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener4 implements View.OnClickListener {

    public final FavoriteDetailView detailView;

    public ToggleClickListener4(FavoriteDetailView favoriteDetailView) {
        this.detailView = favoriteDetailView;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(319353, view);
    }

    // Clears the flag and reloads the members when it was set.
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                FavoriteDetailView favoriteDetailView = this.detailView;
                // When the flag is not set, the click does nothing.
                if (!((Boolean) FavoriteDetailView.dispatchStatic(489291, favoriteDetailView)).booleanValue()) {
                    return null;
                }
                // The flag is cleared before the reload, so a second click during the reload finds
                // it cleared and doesn't start another reload.
                FavoriteDetailView.dispatchStatic(360543, favoriteDetailView, false);
                FavoriteDetailView.invokeLoadMembers(this.detailView, FavoriteDetailView.getEntries(favoriteDetailView));
                return null;
            default:
                return null;
        }
    }
}
