/*
 * Reacts to a click on a FavoriteDetailView by feeding suggestions to its SearchCallback. When the
 * view has a callback, the handler first makes a getVector call with true. It then either loads
 * members from the view's entries when no labels exist, or passes the existing labels straight to
 * onSuggestions. With no callback, the click does nothing.
 */
package app.ui;

import android.view.View;

public class ReloadClickListener2 implements View.OnClickListener {
    public final FavoriteDetailView detailView;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleReloadClick(242097, view);
    }

    public Object dispatch(int n, Object... objArray) {
        return handleReloadClick(n, objArray);
    }

    private Object handleReloadClick(int n, Object... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objectArray[0];
                // The callback is fetched again in the else branch rather than kept from this null
                // check.
                if ((SearchCallback) FavoriteDetailView.getVector(605179, this.detailView) != null) {
                    FavoriteDetailView.getVector(360543, this.detailView, true);
                    // A null label list triggers invokeLoadMembers with the entries. When labels
                    // are present, that load is skipped and the labels are handed over directly.
                    if (FavoriteDetailView.getLabels(this.detailView) == null) {
                        FavoriteDetailView favoriteDetailView = this.detailView;
                        FavoriteDetailView.invokeLoadMembers(favoriteDetailView, FavoriteDetailView.getEntries(favoriteDetailView));
                    } else {
                        ((SearchCallback) FavoriteDetailView.getVector(605179, this.detailView))
                                .onSuggestions(FavoriteDetailView.getLabels(this.detailView));
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public ReloadClickListener2(FavoriteDetailView favoriteDetailView) {
        this.detailView = favoriteDetailView;
    }
}
