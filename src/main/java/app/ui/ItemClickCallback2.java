/*
 * Declares an item-click callback that takes a view and an item id, plus a flag-keyed dispatch
 * method.
 */
package app.ui;

import android.view.View;

public interface ItemClickCallback2 {
    void onItemClick(View v, int itemId);
    Object dispatch(int flag, Object... arg);
}
