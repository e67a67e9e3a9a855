/*
 * Contract for reacting to a clicked item's view and its index, plus a generic action dispatcher.
 */
package app.ui;

import android.view.View;

public interface ItemClickHandler6 {
    void onItemClick(View view, int index);

    Object dispatchCall(int action, Object... args);
}
