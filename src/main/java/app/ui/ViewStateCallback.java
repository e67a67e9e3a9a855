/*
 * Callback contract to apply an int state and a selected flag to a view, plus code-selected
 * dispatch.
 */
package app.ui;

import android.view.View;

public interface ViewStateCallback {
    Object dispatch(int i, Object... args);

    void applyState(View view, int state, boolean selected);
}
