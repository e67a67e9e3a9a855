/*
 * Contract for objects that take view events as an int code and also offer an id-based dispatch
 * entry point.
 */
package app.ui;

import android.view.View;

public interface ViewEventDispatcher {

    void notifyView(View view, int event);

    Object dispatch(int methodId, Object... args);

}
