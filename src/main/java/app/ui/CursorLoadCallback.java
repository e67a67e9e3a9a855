/*
 * Receives query results for TasksController. A code of 1 only sets the host's load state to 4.
 * Any other code stores the task list, hands the cursor and list to the host, and dispatches the
 * current time.
 */
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;

public class CursorLoadCallback implements CursorRowHandler {

    public final TasksController owner;

    public CursorLoadCallback(TasksController controller) {
        this.owner = controller;
    }

    @Override
    public void bindCursorRows(int code, Cursor cursor, ArrayList<TaskReport> list, ArrayList<Integer> integers) {
		// Returning early here leaves owner.tasks and the displayed rows unchanged.
		if (code == 1) {
            owner.host.setLoadState(4);
			return;
        }
        owner.tasks = list;
        owner.host.updateRows(cursor, list);
        TasksController.dispatchStatic(225333, owner, System.currentTimeMillis());
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
