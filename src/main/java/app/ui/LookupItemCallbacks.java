/*
 * Callbacks a lookup list uses to bind rows and its loading footer, report clicks, long clicks and
 * check states, and show item labels.
 */
package app.ui;

import android.view.View;

public interface LookupItemCallbacks {
    void applyCheckStates(boolean[] states);

    Object dispatch(int id, Object... args);

    void bindLookupItem(View item, long idx, String name, String detail, int index, boolean enabled);

    void onBindLoadingFooter();

    void onItemClicked(View view, int position, boolean checked);

    void onItemLongClicked(View view, int position, boolean checked);

    void showItemLabel(View view, String label, int position, boolean checked);
}
