/*
 * Contract for a view-tap callback that also offers the code-based dispatch entry.
 */
package app.ui;

import android.view.View;

public interface ViewActionListener4 {

    Object dispatch(int code, Object... args);

    void onViewTapped(View view);
}
