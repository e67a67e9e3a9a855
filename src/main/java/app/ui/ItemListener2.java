/*
 * Callback with generic dispatch, a failure signal, and ArrayList of ContentModel delivery.
 */
package app.ui;

import java.util.ArrayList;

public interface ItemListener2 {
    Object dispatch(int action, Object... args);

    void onFail();

    void onItemsLoaded(ArrayList<ContentModel> items);
}
