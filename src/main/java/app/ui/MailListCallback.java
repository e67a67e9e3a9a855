/*
 * Callback contract for a selectable list of TaskReport items: selection of a single item or the
 * whole list, showing a message, and binding an item's view with its selection or gray state.
 */
package app.ui;

import android.view.View;

public interface MailListCallback {
    public void setItemSelected(TaskReport item, boolean isSelected);

    public void setSelections(boolean[] selectedArray);

    public void showMessage(String message);

    public Object dispatchCall(int callId, Object... params);

    public void bindItemSelection(View itemView, TaskReport item, boolean isSelected);

    public void bindItemView(View itemView, TaskReport item, boolean gray);
}
