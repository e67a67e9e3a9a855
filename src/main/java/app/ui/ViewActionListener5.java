/*
 * Callback that binds a view to a SettingsData2 item, reports whether an item is selectable and
 * dispatches steps.
 */
package app.ui;

import android.view.View;

public interface ViewActionListener5 {
    void bindItemView(View view, SettingsData2 elem);

    Object dispatch(int a, Object... b);

    boolean isSelectable(SettingsData2 cont);
}
