package app.ui;

import android.database.Cursor;

import java.util.ArrayList;

public interface CursorRowHandler {
    int ZERO = 0;
    int ONE = 1;
    int MINUS_ONE = -1;


    void dispatch(int i, Cursor cursor, ArrayList<TaskReport> dashboardLogItems, ArrayList<Integer> checkList);

    Object dispatch(int id, Object... args);
}
