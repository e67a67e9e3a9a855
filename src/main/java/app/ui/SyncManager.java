package app.ui;

import android.text.TextUtils;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.workmanager.RequestPollingWorker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the account's mailbox tree and the ids of the fixed mailboxes.
 * Codes are reduced by the runtime key like the other dispatchers: 1..10 give the fixed mailbox ids,
 * 11 finds a mailbox by id, 15 tells a filter (virtual) folder, 17 takes the mailbox list of a loaded result.
 */
public class SyncManager {
    // ids of the fixed mailboxes, indexed by the reduced code
    private static final int[] MAILBOX_IDS = {0,
            1,  // drafts
            2,  // empty folder list marker
            3,  // inbox
            4,  // storage (my folders) root
            5,  // save type
            6,  // sent of all accounts
            7,  // sent
            8,  // snooze
            9,  // spam
            10, // trash
    };
    // filter folders (VIP, unread, with attachment, mentioned) start here
    private static final int FILTER_FOLDER_BASE = 100000;
    private static final String KEY_CONFIG_LIST = "mailbox_config_list";

    private static SyncManager instance;

    private final ArrayList<SortableRecord> mailboxes = new ArrayList<>();
    private ArrayList<String> configList;

    public static synchronized SyncManager getInstance() {
        if (instance == null) {
            instance = new SyncManager();
        }
        return instance;
    }

    public static Object dispatchStatic(int code, Object... args) {
        return getInstance();
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public Object dispatch(int code, Object... args) {
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        if (op >= 1 && op < MAILBOX_IDS.length) {
            return MAILBOX_IDS[op];
        }
        switch (op) {
            case 11:
                return find(mailboxes, ((Number) args[0]).longValue());
            case 15:
                return ((Number) args[0]).intValue() >= FILTER_FOLDER_BASE;
            case 17: {
                ConfigLoader result = (ConfigLoader) args[0];
                synchronized (mailboxes) {
                    mailboxes.clear();
                    if (result != null && result.entries != null) {
                        mailboxes.addAll(result.entries);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private static SortableRecord find(ArrayList<SortableRecord> list, long id) {
        if (list == null) {
            return null;
        }
        synchronized (list) {
            for (SortableRecord record : list) {
                if (record.startOffset == id) {
                    return record;
                }
                SortableRecord child = find(record.children, id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** A copy of the top-level mailboxes; callers filter it freely. */
    public ArrayList<SortableRecord> loadItems() {
        synchronized (mailboxes) {
            return new ArrayList<>(mailboxes);
        }
    }

    /** The saved order of the mailbox keys shown in the drawer. */
    public synchronized ArrayList<String> loadConfigList() {
        if (configList == null) {
            configList = new ArrayList<>();
            String saved = IConfigApp.getInstance().getString(KEY_CONFIG_LIST);
            if (!TextUtils.isEmpty(saved)) {
                configList.addAll(Arrays.asList(saved.split("\n")));
            }
        }
        return new ArrayList<>(configList);
    }

    public synchronized void saveConfigList(ArrayList<String> list) {
        configList = new ArrayList<>(list);
        IConfigApp.getInstance().setString(KEY_CONFIG_LIST, TextUtils.join("\n", list));
    }

    /** Drops the cached key order so that the next read takes the saved one. */
    public synchronized void refresh() {
        configList = null;
    }

    /** Asks the server for new mail. */
    public void requestSync() {
        RequestPollingWorker.request(SyncManager.class.getSimpleName(), false);
    }

    // the type of the data whose server sync was started last
    private SyncType currentSync;

    /** A whole download of the account's data is running: a single list waits for it. */
    public boolean isSynchronizing() {
        return MDAppEX.isLoading();
    }

    /** The data of this type can be synchronized now: no sync of another type is still running. */
    public synchronized boolean canSync(SyncType type) {
        return currentSync == null || currentSync == type || !MDAppEX.isSyncing();
    }

    public synchronized void startSync(SyncType type) {
        currentSync = type;
    }
}
