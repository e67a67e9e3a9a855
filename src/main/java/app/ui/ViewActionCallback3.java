/*
 * Declares a view event callback that takes a view and an item id, plus flag-keyed dispatch.
 */
package app.ui;

import android.view.View;

public interface ViewActionCallback3 {
    void onItemEvent(View v, int itemId);
    Object dispatch(int flag, Object... arg);
}
