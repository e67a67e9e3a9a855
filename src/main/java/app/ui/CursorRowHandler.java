/*
 * Declares a handler that binds cursor rows into TaskReport and check lists. onRowsLoaded and
 * onResult both default to bindCursorRows with the same arguments, so implementers must supply
 * only that method and dispatch.
 */
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;

public interface CursorRowHandler {
    int ZERO = 0;
    int ONE = 1;
    int MINUS_ONE = -1;


    void bindCursorRows(int i, Cursor cursor, ArrayList<TaskReport> dashboardLogItems, ArrayList<Integer> checkList);

    default void onRowsLoaded(int i, Cursor cursor, ArrayList<TaskReport> dashboardLogItems, ArrayList<Integer> checkList) {
        bindCursorRows(i, cursor, dashboardLogItems, checkList);
    }

    default void onResult(int i, Cursor cursor, ArrayList<TaskReport> dashboardLogItems, ArrayList<Integer> checkList) {
        bindCursorRows(i, cursor, dashboardLogItems, checkList);
    }

    Object dispatch(int id, Object... args);
}
