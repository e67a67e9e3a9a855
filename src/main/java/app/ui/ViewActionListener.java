/*
 * A callback for an option click on a view in a given mode, plus a generic dispatch entry.
 */
package app.ui;

import android.view.View;

public interface ViewActionListener {
    Object dispatch(int op, Object... args);

    void onOptionClick(View view, int mode);
}
