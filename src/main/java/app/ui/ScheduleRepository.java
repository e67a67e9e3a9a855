/*
 * Abstracts schedule storage: fetch list states for a string argument, update or delete task
 * reports, expose a filter, and dispatch coded operations.
 */
package app.ui;

import java.util.ArrayList;

public interface ScheduleRepository {
    ArrayList<ListItemState> getSchedules(String arg);

    void updateItems(ArrayList<TaskReport> reminderItems, boolean archived);

    void updateItem(TaskReport reminderItem, boolean relatedOnly);

    void deleteItems(String[] array, ArrayList<Long> needErrorReportList);

    ActionMode2 getFilter();

    Object dispatch(int t, Object... T);
}
