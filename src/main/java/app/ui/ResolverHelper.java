/*
 * Keeps all task data in static in-memory maps and lists, so every ResolverHelper instance shares
 * the same contents and nothing lasts beyond the process. Loads return copies of the stored lists,
 * saves store copies of the given lists, and several queries return new empty lists. dispatch
 * chooses an operation by the remainder of the code against a value built from RuntimeState's
 * shared value, and invoke just forwards to it.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;
import java.util.HashMap;

// Task data kept for the task screens, the task sync service and the upload workers: the task groups,
// group entries, reports and per-item values they save and load, reached by the named loads and by the
// operation-code entry points (invoke/dispatch) the callers use.
public class ResolverHelper {
    /**
     * Column names of the cursor that cases 5 and 42 return; case 50 reads the same names back
     * into a TaskReport, except _id.
     */
    public static final String[] defaultProjection = {"_id", "taskId", "keyName", "title", "taskGroupName"};

    /**
     * Group lists keyed by the key passed to saveTasksGroups; a later save under the same key
     * replaces the whole list.
     */
    private static final HashMap<String, ArrayList<TasksGroupInfo>> groupsByKey = new HashMap<String, ArrayList<TasksGroupInfo>>();
    private static final ArrayList<TaskGroupData> entries = new ArrayList<TaskGroupData>();
    private static final ArrayList<TaskReport> reports = new ArrayList<TaskReport>();
    private static final ArrayList<SpamConfig> subtasks = new ArrayList<SpamConfig>();
    private static final HashMap<String, ArrayList<MailRecord>> itemsByKey = new HashMap<String, ArrayList<MailRecord>>();
    /**
     * Keyed by the second and third dispatch arguments joined with a slash. For example, the
     * arguments (context, "a", 7, true) store "true" under "a/7".
     */
    private static final HashMap<String, String> values = new HashMap<String, String>();
    private static final HashMap<String, ArrayList<SettingsStore4>> pageGroupsByTask = new HashMap<String, ArrayList<SettingsStore4>>();
    /**
     * Collects the groups from every applyPageGroups call without clearing, so repeated calls add
     * the same groups again.
     */
    private static final ArrayList<SettingsStore4> pageGroups = new ArrayList<SettingsStore4>();

    /**
     * Returns a new empty list without reading its arguments; loadWorkers, getWorkers and
     * getProjectWorkers behave the same way.
     */
    public ArrayList<EmailAddressInfo> queryEmailAddresses(Context context, String groupId, String groupKey, boolean silent) {
        return new ArrayList<EmailAddressInfo>();
    }

    /**
     * Flattens every stored group list into one new list. The order follows the HashMap's
     * iteration, which is unspecified.
     */
    public synchronized ArrayList<TasksGroupInfo> loadAllGroups(Context context) {
        ArrayList<TasksGroupInfo> all = new ArrayList<TasksGroupInfo>();
        for (ArrayList<TasksGroupInfo> groups : groupsByKey.values()) {
            all.addAll(groups);
        }
        return all;
    }

    /**
     * loadActiveGroups, getGroups, getGroupList and getProjectGroupList all return exactly what
     * loadAllGroups returns, and that method does not read context.
     */
    public ArrayList<TasksGroupInfo> loadActiveGroups(Context context) {
        return loadAllGroups(context);
    }

    public ArrayList<TasksGroupInfo> getGroups(Context context) {
        return loadAllGroups(context);
    }

    public ArrayList<TasksGroupInfo> getGroupList(Context context) {
        return loadAllGroups(context);
    }

    public ArrayList<TasksGroupInfo> getProjectGroupList(Context context) {
        return loadAllGroups(context);
    }

    public synchronized ArrayList<TasksGroupInfo> loadGroupsByKey(Context context, String key) {
        ArrayList<TasksGroupInfo> groups = groupsByKey.get(key);
        // A missing key gives a new empty list, never null. A found list is copied, so callers can
        // change it without touching the store.
        return groups == null ? new ArrayList<TasksGroupInfo>() : new ArrayList<TasksGroupInfo>(groups);
    }

    public synchronized void saveTasksGroups(String key, ArrayList<TasksGroupInfo> groups) {
        groupsByKey.put(key, new ArrayList<TasksGroupInfo>(groups));
    }

    public synchronized ArrayList<TaskGroupData> loadAllTasks(Context context) {
        return new ArrayList<TaskGroupData>(entries);
    }

    /**
     * With clearFirst false the list is appended, so an entry given twice is kept twice;
     * fetchProject and case 19 then return the first match.
     */
    public synchronized void applyEntries(ArrayList<TaskGroupData> list, boolean clearFirst) {
        if (clearFirst) {
            entries.clear();
        }
        entries.addAll(list);
    }

    public synchronized ArrayList<MailRecord> loadItemsFor(Context context, String key) {
        ArrayList<MailRecord> items = itemsByKey.get(key);
        return items == null ? new ArrayList<MailRecord>() : new ArrayList<MailRecord>(items);
    }

    /**
     * removeAll matches by equals, so every equal record is removed, not just one; an unknown key
     * changes nothing.
     */
    public synchronized void deleteEmailAddresses(ArrayList<MailRecord> records, String key) {
        ArrayList<MailRecord> items = itemsByKey.get(key);
        if (items != null) {
            items.removeAll(records);
        }
    }

    /**
     * key is not read: every key sees the same subtasks that case 26 added.
     */
    public synchronized ArrayList<SpamConfig> loadSubtasksFor(Context context, String key) {
        return new ArrayList<SpamConfig>(subtasks);
    }

    public ArrayList<TaskWorkerInfo> loadWorkers(Context context, String name, String key) {
        return new ArrayList<TaskWorkerInfo>();
    }

    public ArrayList<EmailAddressInfo> getWorkers(Context context, String itemPageId, String projectId) {
        return new ArrayList<EmailAddressInfo>();
    }

    public ArrayList<EmailAddressInfo> getProjectWorkers(Context context, String taskId, String projectId, boolean silent) {
        return new ArrayList<EmailAddressInfo>();
    }

    public synchronized ArrayList<SettingsStore4> getGroupIds(Context context, String id) {
        ArrayList<SettingsStore4> groups = pageGroupsByTask.get(id);
        return groups == null ? new ArrayList<SettingsStore4>() : new ArrayList<SettingsStore4>(groups);
    }

    // The page groups of a task just created (its id is not known yet) and of a task updated.
    public synchronized void applyPageGroups(ArrayList<SettingsStore4> groups) {
        pageGroups.addAll(groups);
    }

    public synchronized void updateTaskRecord(ArrayList<SettingsStore4> groups, String taskId) {
        pageGroupsByTask.put(taskId, new ArrayList<SettingsStore4>(groups));
    }

    public synchronized TaskGroupData fetchProject(Context context, String projectId) {
        for (TaskGroupData entry : entries) {
            if (projectId != null && projectId.equals(entry.id)) {
                return entry;
            }
        }
        return null;
    }

    public synchronized ArrayList<TaskGroupData> fetchProjectList(Context context) {
        return new ArrayList<TaskGroupData>(entries);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public synchronized Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                String key = (String) args[0];
                // Walks backward so that removing an element does not shift the ones still to be
                // checked; every report with that key is removed.
                for (int i = reports.size() - 1; i >= 0; i--) {
                    if (key != null && key.equals(reports.get(i).keyName)) {
                        reports.remove(i);
                    }
                }
                return null;
            }
            case 4: {
                // args[1] must be a Boolean, and args[0] is used as the Context only when groups
                // are counted. For example, 2 reports and 3 stored groups with true give 5.
                boolean includeGroups = (Boolean) args[1];
                int count = reports.size();
                if (includeGroups) {
                    count += loadAllGroups((Context) args[0]).size();
                }
                return count;
            }
            case 5:
            case 42:
                return new MatrixCursor(defaultProjection);
            case 6:
                return args[0];
            case 7:
            case 9:
                return "";
            case 16: {
                // String.valueOf turns a numeric id into text, so 42 matches a report whose taskId
                // is "42"; a null argument becomes "null".
                String id = String.valueOf(args[1]);
                for (TaskReport report : reports) {
                    if (id.equals(report.taskId)) {
                        return report;
                    }
                }
                return null;
            }
            case 17: {
                String key = (String) args[1];
                for (TaskReport report : reports) {
                    if (key != null && key.equals(report.keyName)) {
                        return report;
                    }
                }
                return null;
            }
            case 18: {
                String name = (String) args[1];
                for (TaskReport report : reports) {
                    if (name != null && name.equals(report.title)) {
                        return report;
                    }
                }
                return null;
            }
            case 19: {
                String id = (String) args[0];
                for (TaskGroupData entry : entries) {
                    if (id != null && id.equals(entry.id)) {
                        return entry;
                    }
                }
                return null;
            }
            case 26:
                subtasks.add((SpamConfig) args[1]);
                return null;
            case 29:
                reports.remove(args[0]);
                return null;
            case 30:
                // Adds the report only if no equal report is already present, so repeating the
                // call stores it once.
                if (!reports.contains(args[0])) {
                    reports.add((TaskReport) args[0]);
                }
                return null;
            case 33:
            case 34: {
                String key = (String) args[0];
                for (TaskReport report : reports) {
                    if (key != null && key.equals(report.keyName)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 52:
                values.put(args[1] + "/" + args[2], String.valueOf(args[3]));
                return null;
            case 56: {
                String value = String.valueOf(args[3]);
                // Returns TRUE when the stored value changed, including the first store under a
                // key, and FALSE when the same text was already there. For example, storing "1"
                // twice gives TRUE and then FALSE.
                return value.equals(values.put(args[1] + "/" + args[2], value)) ? Boolean.FALSE : Boolean.TRUE;
            }
            case 50: {
                Cursor cursor = (Cursor) args[0];
                TaskReport report = (TaskReport) args[1];
                // Each column is copied only if the cursor has it. A cursor built from
                // defaultProjection fills all four fields, and any field whose column is absent
                // keeps its old value.
                int column = cursor.getColumnIndex("taskId");
                if (column >= 0) {
                    report.taskId = cursor.getString(column);
                }
                column = cursor.getColumnIndex("keyName");
                if (column >= 0) {
                    report.keyName = cursor.getString(column);
                }
                column = cursor.getColumnIndex("title");
                if (column >= 0) {
                    report.title = cursor.getString(column);
                }
                column = cursor.getColumnIndex("taskGroupName");
                if (column >= 0) {
                    report.taskGroupName = cursor.getString(column);
                }
                return null;
            }
            case 2:
            case 51:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
