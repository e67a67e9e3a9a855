/*
 * Extends the vertical drag tracker callback with code-selected dispatch, an int-to-height
 * resolver, and a second drag-end hook.
 */
package app.ui;

import com.lansabex.mms.ui.view.htmlviewer.header.VerticalDragTracker;

public interface HeaderDragCallback extends VerticalDragTracker.Callback {

    Object dispatch(int i, Object... args);

    int resolveHeight(int i);

    void onDragEnd2();
}
