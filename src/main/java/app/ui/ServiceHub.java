/*
 * Abstract service facade for mail, task and account operations, with one process-wide instance
 * created during class initialization as a TaskSyncService. Loading the class first decodes nine
 * template strings from keyed character streams, and an exception there would fail class
 * initialization. Callers get the instance through getInstance, which goes through the static
 * op-code switch. Most methods are abstract. The concrete methods at the end are thin adapters
 * that forward to abstract methods, passing a Handler where an Object is declared.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public abstract class ServiceHub {
    /**
     * The FLAG_ constants are distinct powers of two from 1 to 262144, so they can be OR-ed into
     * one int and tested with a mask. For example, FLAG_4 | FLAG_16 is 20, and 20 & FLAG_16 is 16,
     * which is nonzero.
     */
    public static final int FLAG_4 = 4;
    public static final int FLAG_16 = 16;
    public static final int FLAG_2 = 2;
    public static final int FLAG_32 = 32;
    /**
     * The TYPE_ constants are the plain integers 0 to 4, not bit flags. TYPE_1 | TYPE_2 gives 3
     * and so cannot be told apart from TYPE_3.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_3 = 3;
    public static final int FLAG_131072 = 131072;
    public static final int FLAG_65536 = 65536;
    public static final int FLAG_2048 = 2048;
    public static final int FLAG_128 = 128;
    public static final int FLAG_1 = 1;
    public static final int FLAG_8192 = 8192;
    public static final int FLAG_1024 = 1024;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_32768 = 32768;
    public static final int FLAG_64 = 64;
    public static final int FLAG_16384 = 16384;
    public static final int TYPE_2 = 2;
    /**
     * It has the same value as FLAG_65536, so a mask test matches both.
     */
    @Deprecated
    public static final int LEGACY_FLAG_65536 = 65536;
    public static final int FLAG_262144 = 262144;
    public static final int FLAG_256 = 256;
    public static final int TYPE_4 = 4;
    public static final int TYPE_1 = 1;
    public static final int FLAG_8 = 8;
    public static final int FLAG_512 = 512;
    /**
     * Each template is assigned exactly once in the static block below, each from its own key and
     * per-character formula.
     */
    @Deprecated
    public static final String TEMPLATE_A;
    public static final String TEMPLATE_B;
    public static final String TEMPLATE_C;
    public static final String TEMPLATE_D;
    public static final String TEMPLATE_E;
    public static final String TEMPLATE_F;
    public static final String TEMPLATE_G;
    public static final String TEMPLATE_H;
    public static final String TEMPLATE_I;
    /**
     * The instance is public and mutable, so getInstance returns whatever it holds at the time of
     * the call.
     */
    public static ServiceHub instance;

    static {
        {
            // Each character's value is (key XOR index) plus the codec offset, so the same source
            // character decodes differently at different positions.
            short key = (short) (AlphaKey.alpha() ^ 0x139c);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                chars[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
                length++;
            }
            TEMPLATE_A = new String(chars, 0, length);
        }
        TEMPLATE_B = TableDecoder.decode("", (short) (BetaKey.beta() ^ 0xffffd291));
        {
            short key = (short) (GammaKey.gamma() ^ 0xffffc79d);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The offset has twice the key plus the index subtracted.
                chars[length] = codec.decode(codec.offsetOf(ch) - (key + key + length));
                length++;
            }
            TEMPLATE_C = new String(chars, 0, length);
        }
        {
            short base = (short) (BetaKey.beta() ^ 0xffffd6e3);
            short step = (short) (BetaKey.beta() ^ 0xffffab2c);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Multiplication binds before XOR, so the subtracted term is (index * step) XOR
                // base. At index 0 it is just base.
                chars[length] = codec.decode(codec.offsetOf(ch) - (length * step ^ base));
                length++;
            }
            TEMPLATE_D = new String(chars, 0, length);
        }
        {
            short key = (short) (DeltaKey.delta() ^ 0x4edf);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // The value is three times the key, plus the index, plus the codec offset.
                chars[length] = codec.decode(key + key + key + length + codec.offsetOf(ch));
                length++;
            }
            TEMPLATE_E = new String(chars, 0, length);
        }
        TEMPLATE_F = ShiftDecoder.unshift("", (short) (DeltaKey.delta() ^ 0x62e2));
        {
            short key = (short) (EpsilonKey.epsilon() ^ 0x7cb3);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                chars[length] = codec.decode(
                        (TableDecoder.table[length % TableDecoder.table.length] ^ key + key + length) + offset);
                length++;
            }
            TEMPLATE_G = new String(chars, 0, length);
        }
        TEMPLATE_H = XorDecoder.unxor("", (short) (AlphaKey.alpha() ^ 0x46cd));
        TEMPLATE_I = PairDecoder.decodePair("", (short) (DeltaKey.delta() ^ 0x400c),
                (short) (DeltaKey.delta() ^ 0x3ece));
        // The instance is created last, after every template has been assigned, so the templates
        // are already set when the subclass is constructed.
        instance = new TaskSyncService();
    }

    /**
     * Nothing is cached here. Each call recomputes the remainder and returns the instance only
     * when it lands on 85, otherwise null.
     */
    public static ServiceHub getInstance() {
        return (ServiceHub) dispatchStatic(515125);
    }

    /**
     * Only remainder 85 returns the shared instance; every other remainder returns null, and the
     * arguments are ignored.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 85:
                return instance;
            default:
                return null;
        }
    }

    /**
     * It is deprecated but still abstract, so every concrete subclass must still implement it.
     */
    @Deprecated
    public abstract void queueAction(Context context, BaseAttachment item, Handler handler);

    public abstract void doAction(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract void runTaskAsync(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock);

    public abstract void notifyListeners(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock);

    public abstract void runTask(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock);

    public abstract void startWorker(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock);

    public abstract void executeRequest(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock);

    public abstract void stopEntry(Context context, int id, String folder);

    public abstract Object invoke(int id, Object... args);

    public abstract ArrayList<TaskWorkerInfo> loadTaskWorkers(Context context, String account, String folderId);

    public abstract void updateAccountItem(Context context, int id, String mailAddr, String recordIds, boolean status);

    public abstract void setBusy(boolean value);

    public abstract void postDelayedEvent(int what, Object obj, long delay);

    public abstract void processPageList(FormState2 state, ArrayList<Record> records, Handler handler, int first, int last);

    public abstract void clearPendingTasks();

    public abstract boolean checkAccountState(Context context, int folderId, String folderKey, boolean deleting);

    public abstract void deleteEntry(Context context, int userId, String messageId);

    public abstract void updateEntries(ArrayList<TaskGroupData> entries);

    public abstract TaskReport findItemById(Context context, long id);

    public abstract void closeView(Context context, BaseAttachment item, Handler handler);

    public abstract ArrayList<TasksGroupInfo> loadAllTaskGroups(Context context);

    public abstract boolean isRunning();

    public abstract void scheduleEvent(int what, Object obj, long delay, Handler handler);

    public abstract void finishAction(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract ArrayList<TaskGroupData> loadEntries(Context context);

    public abstract void notifyChange(Context context, BaseAttachment item, Object data);

    public abstract int deleteItems(Context context, long[] ids, String[] names);

    public abstract void processCallback(Context context, BaseAttachment item, TransactionRecord request, Object info);

    public abstract ArrayList<TasksGroupInfo> loadTaskGroupsByName(Context context, String name);

    public abstract void applyEntries(ArrayList<TaskGroupData> entries, boolean merged);

    public abstract TaskReport findItemByKey(Context context, String key);

    public abstract void queueJob(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract ArrayList<SpamConfig> loadItemsByName(Context context, String name);

    public abstract void markItemsRead(Context context, int folderId, String folderKey, ArrayList<Long> ids);

    public abstract boolean hasPendingChanges();

    public abstract void cleanUp(Context context);

    public abstract void openView(Context context, BaseAttachment item, Handler handler);

    public abstract void refreshView(Context context, BaseAttachment item, Handler handler);

    public abstract void loadView(Context context, BaseAttachment item, Handler handler);

    public abstract void handleEvent(Context context, BaseAttachment item, Object info);

    public abstract void startSync(Context context, BaseAttachment item, Handler handler);

    public abstract void starMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract ArrayList<TasksGroupInfo> loadTaskGroups(Context context);

    public abstract void updateTimestamp(Context context, int folderId, String folderKey, long lastTime);

    public abstract void sendMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract String resolveLabel(String entry);

    /**
     * It declares checked reflection exceptions, so every caller must catch or rethrow them.
     */
    public abstract void invokeHandlers(ArrayList<MailRecord> records, String name) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException;

    public abstract TaskReport findItemByName(Context context, String name);

    public abstract void setFlag(Context context, int id, boolean flag);

    public abstract void saveItem(Context context, TaskReport item);

    public abstract Object dispatch(int op, Object... args);

    @Deprecated
    public abstract void reloadLegacy(Context context, BaseAttachment item, Handler handler);

    public abstract void moveMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract Handler getMainHandler();

    public abstract void startJob(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract Cursor filterCursor(Cursor cursor, String column, int type, String value);

    public abstract void syncMessages(Context context, BaseAttachment item, Handler handler);

    public abstract void saveMessage(Context context, SpamConfig item);

    public abstract void resetState(Context context);

    public abstract void syncAccounts(Context context, BaseAttachment item, Handler handler);

    public abstract void dispatchAction(Context context, BaseAttachment item, Object view);

    public abstract Cursor queryCursor(Context context, String filter);

    public abstract void submitJob(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract ArrayList<EmailAddressInfo> loadEmailAddresses(Context context, String field, String value, boolean isRemote);

    public abstract void removeItem(TaskReport item);

    public abstract void updateCount(int index, long count);

    public abstract boolean isConnected();

    public abstract void closeDatabase(Context context);

    public abstract boolean containsEntry(TaskGroupData entry);

    public abstract void addEntry(Context context, int userId, String messageId);

    public abstract boolean isKeyValid(String key);

    public abstract void removeEntry(Context context, int userId, String messageId);

    public abstract void removeKey(String key);

    public abstract TaskGroupData findEntry(String messageId);

    public abstract void fireCallback(Context context, BaseAttachment item, Object data);

    public abstract int countItems(Context context, boolean flag);

    public abstract void runJob(Context context, BaseAttachment item, TransactionRecord request, Object reloader);

    public abstract ArrayList<MailRecord> loadHandlers(Context context, String tag);

    public abstract void refreshAll(Context context, BaseAttachment item, Handler handler);

    public abstract void notifyUpdate(Context context, BaseAttachment item, Object data);

    public abstract void saveTaskGroups(String name, ArrayList<TasksGroupInfo> groups);

    public abstract QueryBuilder getPanel(int panel);

    public abstract void syncFolders(Context context, BaseAttachment item, Handler handler);

    public abstract boolean isAvailable(String name);

    public abstract void removeItemByKey(Context context, int messageId, String key);

    public abstract void clearEntries(Context context, int userId, String messageId);

    public abstract void syncContacts(Context context, BaseAttachment item, Handler handler);

    /**
     * Each adapter passes its arguments through unchanged to a single abstract method. For
     * example, a call to syncTasks reaches the subclass's runTask with the same context, item,
     * request and handler.
     */
    public void syncTasks(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        runTask(context, item, request, handler);
    }

    public void fetchTasks(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        startJob(context, item, request, handler);
    }

    public void openTasks(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        startWorker(context, item, request, handler);
    }

    public void loadMessages(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        executeRequest(context, item, request, handler);
    }

    public void reloadMessages(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        finishAction(context, item, request, handler);
    }

    public void startLoading(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        queueJob(context, item, request, handler);
    }

    public void loadGroup(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        doAction(context, item, request, handler);
    }

    public void saveTask(Context context, BaseAttachment item, TransactionRecord request, Handler handler) {
        submitJob(context, item, request, handler);
    }

    /**
     * From here on, the adapters take no TransactionRecord and target Handler-based methods. The
     * exceptions are fetchShortcuts, whose target takes an Object, and execute.
     */
    public void search(Context context, BaseAttachment item, Handler handler) {
        refreshView(context, item, handler);
    }

    public void sendRequest(Context context, BaseAttachment item, Handler handler) {
        syncAccounts(context, item, handler);
    }

    /**
     * This routes to the deprecated reloadLegacy, so its implementation stays on a live call path.
     */
    public void moveTask(Context context, BaseAttachment item, Handler handler) {
        reloadLegacy(context, item, handler);
    }

    public void fetchShortcuts(Context context, BaseAttachment item, Handler handler) {
        dispatchAction(context, item, handler);
    }

    /**
     * The request is always null here, so a sendMessage implementation reached this way must
     * handle a null TransactionRecord.
     */
    public void execute(Context context, BaseAttachment item, Handler handler) {
        sendMessage(context, item, null, handler);
    }
}
