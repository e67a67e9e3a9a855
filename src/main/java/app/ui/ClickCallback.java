/*
 * Callback for a click at a list position; the default dispatch returns null, so implementers need
 * only onClick.
 */
package app.ui;

import android.view.View;

public interface ClickCallback {

    void onClick(View view, final int position);
    default Object dispatch(int id, Object... args) {
        return null;
    }

}
