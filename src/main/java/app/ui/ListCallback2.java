/*
 * Callback interface for a task list screen. Implementers supply loading, empty-state, hint and
 * message handling. The default methods route every refresh-style event to loadTasks and row
 * updates to onTasksLoaded, and close finishes the hosting activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

public interface ListCallback2 extends Dispatchable2 {

    void onTasksLoaded(Cursor cursor, ArrayList<TaskReport> arrayList);

    void setEmptyState(int count);

    void loadTasks();

    void showNoDataHint();

    void showMessage(String message);

    Object dispatchCall(int op, Object... args);

    default void updateRows(Cursor cursor, ArrayList<TaskReport> rows) {
        onTasksLoaded(cursor, rows);
    }

    default void setLoadState(int state) {
        setEmptyState(state);
    }

    default void refresh() {
        loadTasks();
    }

    default void refreshList() {
        loadTasks();
    }

    default void onListUpdated() {
        loadTasks();
    }

    /** The group the tasks were to go into has no id any more: reload the list. */
    default void onGroupMissing() {
        loadTasks();
    }

    /**
     * When the context is not an Activity, for example an application context, close does nothing.
     */
    default void close() {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
