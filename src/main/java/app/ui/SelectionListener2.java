/*
 * Callback set for a checkable TaskReport list: single check changes, the whole selection array,
 * view binding and view state changes, plus op-code dispatch.
 */
package app.ui;

import android.view.View;

public interface SelectionListener2 {
    Object dispatch(int op, Object... args);

    void onItemChecked(int position, boolean checked);

    void onSelectionsChanged(boolean[] selections);

    void onViewBound(View view, TaskReport item, boolean checked);

    void onViewStateChanged(View view, int position, boolean checked);
}
