package app.ui;

import com.lansabex.common.data.tasks.TaskWorkerInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One task as the task list, the task editor and the sync workers pass it around (its callers
 * also name it TaskItem and TaskItemData). Besides its public fields it keeps numbered values that
 * callers reach through dispatch/invoke/call: a code without argument reads value n, a code
 * with one plain argument at n + 75 writes value n, and a code with another task copies that task.
 */
public class TaskReport extends TransactionRecord {

    // Distance between the code that reads a value and the code that writes it.
    private static final int SETTER_OFFSET = 75;
    // The value that holds the task's header dates; callers read its fields right away.
    private static final int DATE_SLOT = 48;

    public String body = "";
    public String changeType = "";
    public String detail = "";
    public String extraC = "";
    public String extraE = "";
    public String extraH = "";
    public String keyName = "";
    public String moduleName = "";
    public String prefix = "";
    public String readOnlyMarker = "";
    public String suffix = "";
    public String summary = "";
    public String taskGroupName = "";
    public String title = "";
    public String updateFlag = "";
    public String taskId = "";
    public boolean coworking;
    public boolean enabled;
    public boolean verbose;
    public boolean detailChanged;
    public boolean entriesChanged;
    public boolean flagChanged;
    public boolean flagTwoChanged;
    public boolean folderChanged;
    public boolean groupAdded;
    public boolean groupRemoved;
    public boolean moduleChanged;
    public boolean nameChanged;
    public boolean recordsChanged;
    public boolean subtitleChanged;
    public boolean subtitleEmptyChanged;
    public boolean summaryChanged;
    public ArrayList<GateResult> gateResults = new ArrayList<>();
    public ArrayList<SettingsStore4> pageGroups = new ArrayList<>();
    public ArrayList<SettingsStore4> subItems = new ArrayList<>();
    public ArrayList<SettingsStore4> subTasks = new ArrayList<>();
    public ArrayList<String> stringList = new ArrayList<>();
    public ArrayList<MailInfo> taskItems = new ArrayList<>();
    public ArrayList<String> workerAddresses = new ArrayList<>();
    public ArrayList<TaskWorkerInfo> workerInfos = new ArrayList<>();
    public ArrayList<MailInfo> workerResults = new ArrayList<>();
    public ArrayList<TaskWorkerInfo> workers = new ArrayList<>();

    private ArrayList<ListItemState> records = new ArrayList<>();
    private ArrayList<SpamConfig> itemEntries = new ArrayList<>();
    private ArrayList<MailRecord> entryList = new ArrayList<>();
    private final HashMap<Integer, Object> values = new HashMap<>();

    public TaskReport() {
    }

    public ArrayList<TaskWorkerInfo> getWorkerInfos() {
        return workerInfos;
    }

    public void setWorkerInfos(ArrayList<TaskWorkerInfo> workerInfos) {
        this.workerInfos = workerInfos;
    }

    public ArrayList<MailInfo> getTaskItems() {
        return taskItems;
    }

    public ArrayList<ListItemState> getRecords() {
        return records;
    }

    public void setRecords(ArrayList<ListItemState> records) {
        this.records = records;
    }

    public ArrayList<SpamConfig> getItemEntries() {
        return itemEntries;
    }

    public void setItemEntries(ArrayList<SpamConfig> itemEntries) {
        this.itemEntries = itemEntries;
    }

    public ArrayList<MailRecord> getEntryList() {
        return entryList;
    }

    public void setEntryList(ArrayList<MailRecord> entryList) {
        this.entryList = entryList;
    }

    public ArrayList<SettingsStore4> getPageGroups() {
        return pageGroups;
    }

    public ArrayList<SettingsStore4> getItems() {
        return subItems;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (args.length == 1 && args[0] instanceof TaskReport) {
            copyFrom((TaskReport) args[0]);
            return this;
        }
        if (args.length == 1 && op > SETTER_OFFSET) {
            values.put(op - SETTER_OFFSET, args[0]);
            return null;
        }
        if (args.length == 0) {
            if (!values.containsKey(op) && op == DATE_SLOT) {
                values.put(op, new DateValue());
            }
            return values.containsKey(op) ? values.get(op) : defaultValue(op);
        }
        return super.dispatch(code, args);
    }

    // Copies the given task's values into this one.
    private void copyFrom(TaskReport other) {
        m_sGUID = other.m_sGUID;
        m_strData = other.m_strData;
        trxId = other.trxId;
        values.putAll(other.values);
    }

    // The value a code reads before anything was written: numbers 0, flags false, texts "".
    private static Object defaultValue(int op) {
        switch (op) {
            case 17:
            case 23:
            case 53:
            case 61:
                return 0;
            case 5:
            case 6:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
                return false;
            case 37:
                return null;
            default:
                return "";
        }
    }
}
