/*
 * Reads two task-list display flags from a private preferences file through one instance made at
 * class load. Each getter looks the file up again, so writes made elsewhere under that name show
 * on the next read.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

// How the task list is shown, kept in the app's SharedPreferences.
public class TaskViewPreferences {
    private static final String PREFS_NAME = "task_view_preferences";
    private static final String KEY_DEFAULT_VIEW = "default_view";
    private static final String KEY_GROUP_BY_STATUS = "group_by_status";

    private static final TaskViewPreferences INSTANCE = new TaskViewPreferences();

    public static TaskViewPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Needs the app context to be set before the first read.
        return MDApp.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDefaultView() {
        // An unset flag reads as true.
        return prefs().getBoolean(KEY_DEFAULT_VIEW, true);
    }

    public boolean isGroupByStatus() {
        // An unset flag reads as false.
        return prefs().getBoolean(KEY_GROUP_BY_STATUS, false);
    }
}
