package app.ui;

import android.view.View;

/**
 * Callback for item events.
 */
public interface ItemEventListener2 {
    Object dispatch(int code, Object... args);

    /**
     * Notifies of an event on the item at the given position.
     *
     * @param v view triggering the event
     * @param i adapter position
     */
    void onItemAction(View v, int i);
}
