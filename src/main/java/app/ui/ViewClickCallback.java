/*
 * Callback for view clicks, with a default dispatch that always returns null.
 */
package app.ui;

import android.view.View;

public interface ViewClickCallback {
    void onViewClicked(View v);

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}
