/*
 * Runs task and sync operations for the service hub. Most methods turn a call into a numeric
 * operation code plus an argument array, which goes through a three-stage switch: dispatch handles
 * some codes and hands the rest to dispatchSecondary, which passes its own misses to
 * dispatchTertiary. Each stage reduces the code by the same runtime-derived modulus. A few list
 * reads and writes skip the switch and call ResolverHelper directly. The stages share the static
 * worker thread, the saved reply handler, a lazily made ProviderHelper and the ResolverHelper.
 * Change notices leave as EmmPushObject messages through EmmAgent, with a Bundle of the same
 * message handed to pushManager afterwards.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TaskWorkerInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

/**
 * Most public methods are thin wrappers that box their arguments into an Object array under a
 * fixed code. The receiving case reads each argument back by position and casts it, so argument
 * order and boxed type are part of the contract between wrapper and case.
 */
public class TaskSyncService extends ServiceHub {
    /**
     * Static, so all instances of the service share one worker. The start and stop cases replace
     * and clear it. The posting cases test it for null while locking only the current instance, so
     * two instances do not exclude each other.
     */
    public static Thread workerThread;
    /**
     * Reply handler written by the posting case that receives an explicit Handler, and returned as
     * is by the case that hands back this field; it stays null until such a post happens.
     */
    public Handler handler;
    /**
     * Not set by the constructor; markItemsRead and the timestamp case create it on first use, so
     * any other reader has to expect null.
     */
    public ProviderHelper pushHelper;
    /**
     * Set once in the constructor from the EmmAgent singleton and used only for restoreState2 with
     * a Bundle. The actual handlePush calls go to EmmAgent.getInstance() each time.
     */
    public EmmAgent pushManager = null;
    /**
     * Data layer behind both the direct list methods and most switch cases; public, so the case
     * that recreates it checks for null first.
     */
    public ResolverHelper dataAccess;

    /**
     * Builds the data layer eagerly so direct ResolverHelper calls can run right after
     * construction, and caches the EmmAgent instance for state bundles. The worker thread and
     * pushHelper are left for later.
     */
    public TaskSyncService() {
        dataAccess = new ResolverHelper();
        pushManager = EmmAgent.getInstance();
    }

    /**
     * timeMillis is boxed as a Long and the receiving case casts args[3] to Long. Changing this
     * parameter to int would box an Integer and make that cast throw ClassCastException at run
     * time.
     */
    @Override
    public void updateTimestamp(Context context, int accountId, String address, long timeMillis) {
        dispatch(296149, context, accountId, address, timeMillis);
    }

    /**
     * The numeric type id goes first and the string key second; a case that casts them by position
     * needs this order kept.
     */
    @Override
    public void removeItemByKey(Context context, int pgpTypeID, String mOrganizationUserID) {
        dispatch(611612, context, pgpTypeID, mOrganizationUserID);
    }

    /**
     * Single-argument form: the key travels alone as args[0].
     */
    @Override
    public void removeKey(String key) {
        dispatch(25755, key);
    }

    /**
     * The dispatcher's result is cast to Integer and unboxed, so the receiving case must return a
     * non-null Integer. A null would throw NullPointerException here instead of producing zero.
     */
    @Override
    public int countItems(Context context, boolean includeGroups) {
        return (Integer) dispatch(444226, context, includeGroups);
    }

    /**
     * Hands back the dispatcher's Cursor unchanged. The cursor-query case in the second stage
     * turns any exception from the data layer into a null result, so callers should check before
     * reading.
     */
    @Override
    public Cursor queryCursor(Context context, String key) {
        return (Cursor) dispatch(167393, context, key);
    }

    /**
     * Skips the switch and reads straight from ResolverHelper, passing the silent flag through
     * unchanged; it runs on the caller's thread with no lock.
     */
    @Override
    public ArrayList<EmailAddressInfo> loadEmailAddresses(Context context, String groupId, String mMailRecordGroupKey, boolean silent) {
        return dataAccess.queryEmailAddresses(context, groupId, mMailRecordGroupKey, silent);
    }

    /**
     * The result is cast to String, so a null from the dispatcher reaches the caller as null
     * instead of throwing, unlike the int and boolean wrappers.
     */
    @Override
    public String resolveLabel(String address) {
        return (String) dispatch(495733, address);
    }

    /**
     * Direct data-layer read with no dispatch code, lock or worker involvement.
     */
    @Override
    public ArrayList<TasksGroupInfo> loadTaskGroups(Context context) {
        return dataAccess.loadActiveGroups(context);
    }

    /**
     * Passes tableName to loadGroupsByKey; the result list comes straight from the data layer.
     */
    @Override
    public ArrayList<TasksGroupInfo> loadTaskGroupsByName(Context context, String tableName) {
        return dataAccess.loadGroupsByKey(context, tableName);
    }

    /**
     * Direct read through loadAllTasks, returning the data layer's list as is.
     */
    @Override
    public ArrayList<TaskGroupData> loadEntries(Context context) {
        return dataAccess.loadAllTasks(context);
    }

    /**
     * Takes no arguments, so the dispatcher gets an empty array and the receiving case must not
     * index into args.
     */
    @Override
    public Handler getMainHandler() {
        return (Handler) dispatch(560117);
    }

    /**
     * Direct read keyed by senderKey through loadItemsFor.
     */
    @Override
    public ArrayList<MailRecord> loadHandlers(Context context, String senderKey) {
        return dataAccess.loadItemsFor(context, senderKey);
    }

    /**
     * itemId is boxed as a Long, so the receiving case must cast args[1] to Long; an Integer cast
     * would fail.
     */
    @Override
    public TaskReport findItemById(Context context, long itemId) {
        return (TaskReport) dispatch(160963, context, itemId);
    }

    /**
     * String-keyed lookup; the cast requires the dispatcher to return a TaskReport or null.
     */
    @Override
    public TaskReport findItemByKey(Context context, String key) {
        return (TaskReport) dispatch(77270, context, key);
    }

    /**
     * Lookup by folder name; the second-stage case for this shape runs an extra code before the
     * query and logs query failures, returning null.
     */
    @Override
    public TaskReport findItemByName(Context context, String folderName) {
        return (TaskReport) dispatch(412047, context, folderName);
    }

    /**
     * Single-argument lookup whose result must be a TaskGroupData or null for the cast to succeed.
     */
    @Override
    public TaskGroupData findEntry(String accountGroup) {
        return (TaskGroupData) dispatch(212470, accountGroup);
    }

    /**
     * Direct read through loadSubtasksFor, typed as a list of SpamConfig.
     */
    @Override
    public ArrayList<SpamConfig> loadItemsByName(Context context, String tableName) {
        return dataAccess.loadSubtasksFor(context, tableName);
    }

    /**
     * Passes name and tableName to loadWorkers in the same order they arrive.
     */
    @Override
    public ArrayList<TaskWorkerInfo> loadTaskWorkers(Context context, String name, String tableName) {
        return dataAccess.loadWorkers(context, name, tableName);
    }

    /**
     * Calls loadAllGroups, a different data-layer method from the one loadTaskGroups uses.
     */
    @Override
    public ArrayList<TasksGroupInfo> loadAllTaskGroups(Context context) {
        return dataAccess.loadAllGroups(context);
    }

    /**
     * The item travels with the context as args[1]; the data layer receives both under its own
     * code.
     */
    @Override
    public void saveMessage(Context context, SpamConfig item) {
        dispatch(160970, context, item);
    }

    /**
     * Removal goes through the dispatcher, where the matching case runs a preparatory code before
     * handing the report to the data layer.
     */
    @Override
    public void removeItem(TaskReport saved) {
        dispatch(154533, saved);
    }

    /**
     * Direct write: the name and list go straight to saveTasksGroups with no dispatch code.
     */
    @Override
    public void saveTaskGroups(String name, ArrayList<TasksGroupInfo> groups) {
        dataAccess.saveTasksGroups(name, groups);
    }

    /**
     * The Boolean result is unboxed, so the receiving case must answer with a non-null Boolean or
     * this line throws.
     */
    @Override
    public boolean containsEntry(TaskGroupData entry) {
        return (Boolean) dispatch(424931, entry);
    }

    /**
     * Single-key check answered by the dispatcher as a Boolean, then unboxed.
     */
    @Override
    public boolean isKeyValid(String key) {
        return (Boolean) dispatch(412056, key);
    }

    /**
     * Same unboxing rule as isKeyValid, under its own code.
     */
    @Override
    public boolean isAvailable(String key) {
        return (Boolean) dispatch(527941, key);
    }

    /**
     * No arguments; the answer arrives as a Boolean and is unboxed.
     */
    @Override
    public boolean hasPendingChanges() {
        return (Boolean) dispatch(309050);
    }

    /**
     * Argument-free check; a null answer from the dispatcher would throw on unboxing.
     */
    @Override
    public boolean isConnected() {
        return (Boolean) dispatch(96597);
    }

    /**
     * Argument-free check with the same Boolean contract as isConnected.
     */
    @Override
    public boolean isRunning() {
        return (Boolean) dispatch(508630);
    }

    /**
     * The int key is boxed as Integer; the panel-building case in the second stage creates a fresh
     * QueryBuilder bound to this service for every call.
     */
    @Override
    public QueryBuilder getPanel(int key) {
        return (QueryBuilder) dispatch(553697, key);
    }

    /**
     * Five arguments in fixed order: context, account id, folder id, status and the processed
     * flag, the last boxed as Boolean and read as args[4].
     */
    @Override
    public void updateAccountItem(Context context, int accountId, String folderId, String status, boolean processed) {
        dispatch(148104, context, accountId, folderId, status, processed);
    }

    /**
     * Three filter values follow the cursor; the result is whatever Cursor the dispatcher returns.
     */
    @Override
    public Cursor filterCursor(Cursor cursor, String address, int accountId, String name) {
        return (Cursor) dispatch(32221, cursor, address, accountId, name);
    }

    /**
     * Four-argument request shape. The request-building cases of this shape cast args[2] to
     * TransactionRecord, keep args[3] as an Object, fill in the attachment and pass all three to
     * the runtime hook's attach.
     */
    @Override
    public void runTaskAsync(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(257552, context, authenticator, handler, lock);
    }

    /**
     * Same four-argument request shape as runTaskAsync under its own code; lock travels as the
     * untyped extra.
     */
    @Override
    public void runJob(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(463569, context, authenticator, handler, lock);
    }

    /**
     * Three-argument shape with a Handler. The request-building cases of this shape cast args[2]
     * to Handler and end with the runtime hook's bind instead of attach.
     */
    @Override
    public void syncFolders(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(605206, context, authenticator, handler);
    }

    /**
     * Four-argument request shape; the handler parameter is a TransactionRecord despite its name
     * and is cast as one.
     */
    @Override
    public void startJob(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(386315, context, authenticator, handler, lock);
    }

    /**
     * Four-argument request shape dispatched under its own code with the same argument order.
     */
    @Override
    public void notifyListeners(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(257556, context, authenticator, handler, lock);
    }

    /**
     * Four-argument request shape; reordering context, authenticator, record and lock would break
     * the positional casts.
     */
    @Override
    public void runTask(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(598771, context, authenticator, handler, lock);
    }

    /**
     * Four-argument request shape under its own code.
     */
    @Override
    public void startWorker(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(257558, context, authenticator, handler, lock);
    }

    /**
     * Handler shape: the callback goes to bind together with the filled attachment.
     */
    @Override
    public void syncAccounts(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(598773, context, authenticator, handler);
    }

    /**
     * Handler shape with the same positional contract as syncAccounts.
     */
    @Override
    public void syncContacts(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(122362, context, authenticator, handler);
    }

    /**
     * Three-argument shape whose last value is a plain Object; the cases of this shape pass it to
     * bind without casting.
     */
    @Override
    public void fireCallback(Context context, BaseAttachment authenticator, Object extraData) {
        dispatch(392759, context, authenticator, extraData);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void refreshView(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(64422, context, authenticator, handler);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void loadView(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(386323, context, authenticator, handler);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void refreshAll(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(450704, context, authenticator, handler);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void syncMessages(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(115929, context, authenticator, handler);
    }

    /**
     * Object-extra shape like fireCallback, so extraData can be of any type.
     */
    @Override
    public void handleEvent(Context context, BaseAttachment authenticator, Object extraData) {
        dispatch(573028, context, authenticator, extraData);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void startSync(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(605219, context, authenticator, handler);
    }

    /**
     * Four-argument request shape under its own code.
     */
    @Override
    public void submitJob(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(148122, context, authenticator, handler, lock);
    }

    /**
     * Four-argument request shape under its own code.
     */
    @Override
    public void queueJob(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(592345, context, authenticator, handler, lock);
    }

    /**
     * Four-argument request shape under its own code.
     */
    @Override
    public void executeRequest(Context context, BaseAttachment authenticator, TransactionRecord handler, Object lock) {
        dispatch(424958, context, authenticator, handler, lock);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void openView(Context context, BaseAttachment authenticator, Handler handler) {
        dispatch(70869, context, authenticator, handler);
    }

    /**
     * Three arguments with an untyped last value, passed to bind uncast by the cases of this
     * shape.
     */
    @Override
    public void dispatchAction(Context context, BaseAttachment authenticator, Object lock) {
        dispatch(186754, context, authenticator, lock);
    }

    /**
     * Same untyped three-argument shape as dispatchAction.
     */
    @Override
    public void notifyChange(Context context, BaseAttachment authenticator, Object lock) {
        dispatch(251135, context, authenticator, lock);
    }

    /**
     * newCount is boxed as Integer and timestamp as Long, in that order.
     */
    @Override
    public void updateCount(int newCount, long timestamp) {
        dispatch(360582, newCount, timestamp);
    }

    /**
     * The delay is boxed as Long. The posting cases compare it with 0L: zero sends at once, any
     * other value, e.g. 500, queues the message for 500 ms later through sendMessageDelayed.
     */
    @Override
    public void postDelayedEvent(int eventType, Object attachment, long delay) {
        dispatch(379897, eventType, attachment, delay);
    }

    /**
     * Adds the reply handler as a fourth argument. The posting case that reads it writes it to the
     * handler field before trying to post, so it replaces any earlier reply handler even when the
     * post then fails.
     */
    @Override
    public void scheduleEvent(int eventType, Object message, long delay, Handler handler) {
        dispatch(25808, eventType, message, delay, handler);
    }

    /**
     * Untyped third argument, passed on as an Object.
     */
    @Override
    public void notifyUpdate(Context context, BaseAttachment authenticator, Object existingUser) {
        dispatch(315519, context, authenticator, existingUser);
    }

    /**
     * Handler shape; the responseHandler is passed in the position the Handler cases cast.
     */
    @Override
    @Deprecated
    public void queueAction(Context context, BaseAttachment authenticator, Handler responseHandler) {
        dispatch(424966, context, authenticator, responseHandler);
    }

    /**
     * Public entry into the same switch for any code. args is handed on as the varargs array
     * itself, not wrapped again, so invoke(c, a, b) and dispatch(c, a, b) see identical arrays.
     * The switch cases use invoke to reach other codes, including the ones that yield the worker's
     * handler.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * Handler shape under its own code.
     */
    @Override
    public void closeView(Context context, BaseAttachment authenticator, Handler responseHandler) {
        dispatch(161009, context, authenticator, responseHandler);
    }

    /**
     * Handler shape; kept under its own code alongside queueAction.
     */
    @Override
    @Deprecated
    public void reloadLegacy(Context context, BaseAttachment authenticator, Handler responseHandler) {
        dispatch(186762, context, authenticator, responseHandler);
    }

    /**
     * Four-argument request shape with the response as the TransactionRecord and existingUser as
     * the extra.
     */
    @Override
    public void processCallback(Context context, BaseAttachment authenticator, TransactionRecord response, Object existingUser) {
        dispatch(560167, context, authenticator, response, existingUser);
    }

    // Mail actions of the hub: a task has no message to act on, so the task service leaves them alone.
    @Override
    public void doAction(Context context, BaseAttachment item, TransactionRecord request, Object reloader) {
    }

    @Override
    public void finishAction(Context context, BaseAttachment item, TransactionRecord request, Object reloader) {
    }

    @Override
    public void starMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader) {
    }

    @Override
    public void sendMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader) {
    }

    @Override
    public void moveMessage(Context context, BaseAttachment item, TransactionRecord request, Object reloader) {
    }

    /**
     * Each call creates a new BatchTask and submits it to the shared AsyncTask thread pool with an
     * empty Integer array. The synchronized modifier covers only creating and submitting, so
     * several page batches can run at once.
     */
    @Override
    public synchronized void processPageList(FormState2 formState, ArrayList<Record> record, Handler responseHandler, int pageNumber, int total) {
        BatchTask task = new BatchTask(formState, record, responseHandler, pageNumber, total);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Integer[0]);
    }

    /**
     * Context-only call under its own code.
     */
    @Override
    public void closeDatabase(Context context) {
        dispatch(547293, context);
    }

    /**
     * Context-only call under its own code.
     */
    @Override
    public void resetState(Context context) {
        dispatch(6502, context);
    }

    /**
     * No arguments; the receiving case must not read args.
     */
    @Override
    public void clearPendingTasks() {
        dispatch(341279);
    }

    /**
     * Context-only call under its own code.
     */
    @Override
    public void cleanUp(Context context) {
        dispatch(276900, context);
    }

    /**
     * The two arrays travel as two arguments. The delete-by-id case walks ids by index and reads
     * accountIds at the same index, so accountIds needs at least ids.length entries; it returns
     * ids.length boxed as Integer.
     */
    @Override
    public int deleteItems(Context context, long[] ids, String[] accountIds) {
        return (Integer) dispatch(173893, context, ids, accountIds);
    }

    /**
     * Logs, syncs the given uids for the type through ProviderHelper and, when that reports a
     * change, pushes an EmmPushObject of type 59 with the id as text. The Bundle step after the
     * try runs on success and failure alike.
     */
    @Override
    public void markItemsRead(Context context, int id, String type, ArrayList<Long> uids) {
        // Created before the try so the Bundle step below has a message whatever happens inside.
        EmmPushObject message = new EmmPushObject();
        try {
            // The short cast keeps the low 16 bits of the seed XOR; the value is sign-extended
            // again when used in int arithmetic below.
            short key = (short) (CipherSeed.seed() ^ 0xffff9ee5);
            // The log text is built at run time: each character code is lowered by key XOR its
            // index and mapped back through that character's GlyphMap.
            int[] codes = new int["".length()];
            CharIterator chars = new CharIterator("");
            int n = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                GlyphMap glyph = GlyphMap.forChar(ch);
                codes[n] = glyph.fromCode(glyph.toCode(ch) - (key ^ n));
                n++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 3);
            // Lazy creation shared with the timestamp case in the second stage.
            if (pushHelper == null) {
                pushHelper = new ProviderHelper();
            }
            // Only a true result from syncIds leads to the push; false leaves the message with no
            // type or payload.
            if (pushHelper.syncIds(context, type, uids)) {
                message.setPushType(59);
                message.setPayload(String.valueOf(id));
                EmmAgent.getInstance().handlePush(message);
            }
        } catch (Exception e) {
            // Any exception is logged at level 5 with its text appended, and execution carries on
            // to the Bundle step.
            IMDLog.push(MDApp.GLOBAL_TAG,
                    new StringBuilder(TextCipher.decode("", (short) (NoiseSeed.seed() ^ 0x2014))).append(e).toString(), 5);
        }
        // Runs after the try in every case, so pushManager receives the message whether or not
        // anything was pushed.
        Bundle bundle = new Bundle();
        bundle.putParcelable(XorTable.decode("", (short) (TableSeed.seed() ^ 0xffffaa8b)), message);
        pushManager.restoreState2(bundle);
    }

    /**
     * isOpInBatchMode is boxed as Boolean in the fourth position; the result is unboxed, so a null
     * answer would throw.
     */
    @Override
    public boolean checkAccountState(Context context, int id, String type, boolean isOpInBatchMode) {
        return (Boolean) dispatch(109515, context, id, type, isOpInBatchMode);
    }

    /**
     * Three arguments: context, id, then the account identifier string.
     */
    @Override
    public void addEntry(Context context, int id, String accountIdentifier) {
        dispatch(476482, context, id, accountIdentifier);
    }

    /**
     * Same three-argument layout as addEntry under its own code.
     */
    @Override
    public void deleteEntry(Context context, int id, String currentType) {
        dispatch(154583, context, id, currentType);
    }

    /**
     * The report copy is passed as args[1] after the context.
     */
    @Override
    public void saveItem(Context context, TaskReport copy) {
        dispatch(173898, context, copy);
    }

    /**
     * Context, id and type in fixed order; clearEntries relies on this method too.
     */
    @Override
    public void removeEntry(Context context, int id, String type) {
        dispatch(579493, context, id, type);
    }

    /**
     * Reuses removeEntry, passing messageId where removeEntry takes the type, so both methods end
     * up at the same dispatch code.
     */
    @Override
    public void clearEntries(Context context, int userId, String messageId) {
        removeEntry(context, userId, messageId);
    }

    /**
     * Three-argument layout with the folder as the string.
     */
    @Override
    public void stopEntry(Context context, int id, String folder) {
        dispatch(6512, context, id, folder);
    }

    /**
     * The flag is boxed as Boolean, and the receiving case stores it in IConfigApp under a
     * computed name.
     */
    @Override
    public void setBusy(boolean lock) {
        dispatch(244719, lock);
    }

    /**
     * Direct data-layer call; the reflective exceptions declared here propagate from
     * deleteEmailAddresses to the caller.
     */
    @Override
    public void invokeHandlers(ArrayList<MailRecord> records, String key) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        dataAccess.deleteEmailAddresses(records, key);
    }

    /**
     * Same as applyEntries with clearFirst fixed to true.
     */
    @Override
    public void updateEntries(ArrayList<TaskGroupData> accounts) {
        dataAccess.applyEntries(accounts, true);
    }

    /**
     * Direct call; clearFirst is passed through unchanged.
     */
    @Override
    public void applyEntries(ArrayList<TaskGroupData> accounts, boolean clearFirst) {
        dataAccess.applyEntries(accounts, clearFirst);
    }

    /**
     * The flag is boxed as Boolean in the third position.
     */
    @Override
    public void setFlag(Context context, int accountId, boolean flag) {
        dispatch(264037, context, accountId, flag);
    }

    // Last stage of the operation-code dispatch: request building and worker thread control.
    private Object dispatchTertiary(int id, Object... args) {
        // Reduces the code by the same modulus as the other two stages. dispatchSecondary already
        // passes a remainder, and reducing again leaves it unchanged, because (a % d) % d equals a
        // % d for any nonzero d in Java.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Request-building case for the four-argument shape. It fills the attachment's config
            // value, size, folder, owner, time, summary and caption, then gives attachment,
            // transaction and extra to the runtime hook's attach.
            case 32: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                // The config key comes from PairCipher.decode with two shorts taken from the same
                // seed, and the value stored under it in IConfigApp becomes configValue.
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(PairCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffff5e),
                                (short) (CipherSeed.seed() ^ 0xffffd2d2)));
                // Each request case sets its own fixed size before the hook sees the attachment;
                // here it is 152.
                attachment.size = 152;
                attachment.folder = ShiftCipher.decode("", (short) (TableSeed.seed() ^ 0xffffe91d), (short) (TableSeed.seed() ^ 0xffffdf7e));
                short key = (short) (NoiseSeed.seed() ^ 0x2f60);
                // Owner text is built one character at a time: each code is lowered by key XOR its
                // index, then mapped back through the character's GlyphMap.
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key ^ n));
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                // detail holds the current time in milliseconds as decimal text, taken fresh on
                // each call.
                attachment.detail = String.valueOf(System.currentTimeMillis());
                // summary and caption come from two IntentHelper codes with the context, and the
                // String casts require string results.
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Four-argument request: size 23, and a folder built by lowering each code by key plus
            // its index. The owner comes from TextCipher.unmask, and the case ends with attach.
            case 33: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance().getValue(TextCipher.decode("", (short) (NoiseSeed.seed() ^ 0x7a40)));
                attachment.size = 23;
                short key = (short) (KeyFactor.seed() ^ 0x663c);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // The shift grows by one per character, since it is key + n rather than key
                    // XOR n as in the previous case.
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n));
                    n++;
                }
                attachment.folder = new String(codes, 0, n);
                attachment.owner = TextCipher.unmask("", (short) (IndexKey.seed() ^ 0x6b55));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Handler variant: args[2] is cast to Handler and the case ends with bind instead of
            // attach. No folder is set, so the attachment keeps whatever folder it already had.
            case 34: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(UnitCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffabb1),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffd635)));
                attachment.size = 215;
                short key = (short) (KeyFactor.seed() ^ 0xc97);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // Each code is raised by three times the key plus its index before mapping
                    // back; the three key terms are summed, not multiplied.
                    codes[n] = glyph.fromCode(key + key + key + n + glyph.toCode(ch));
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Shortest four-argument form: config value, size 180 and owner only, with no folder
            // assignment.
            case 35: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(JoinCipher.decode("", (short) (IndexKey.seed() ^ 0xa60)));
                attachment.size = 180;
                attachment.owner = WordCipher.decode("", (short) (KeyFactor.seed() ^ 0x27e5));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Four-argument request with size 151. The folder comes from PairCipher.unmask and the
            // owner from FoldCipher.decode, each with two seed-derived shorts.
            case 36: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance().getValue(TextCipher.unpack("", (short) (IndexKey.seed() ^ 0x15b7)));
                attachment.size = 151;
                attachment.folder = PairCipher.unmask("", (short) (CipherSeed.seed() ^ 0xffffb220), (short) (CipherSeed.seed() ^ 0xfffffe91));
                attachment.owner = FoldCipher.decode("", (short) (NoiseSeed.seed() ^ 0x1a53),
                        (short) (NoiseSeed.seed() ^ 0x6181));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Both strings are built in place: the config key adds a table-based amount to each
            // code, and the owner subtracts three times key2 plus the index.
            case 37: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                IConfigApp instance = IConfigApp.getInstance();
                // key and step both come from UnitFactor.seed() XOR different constants, so they
                // change together whenever that seed changes.
                short key = (short) (UnitFactor.seed() ^ 0xffffbb7d);
                short step = (short) (UnitFactor.seed() ^ 0xfffff56e);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    // In Java, + and * bind tighter than ^, so the XOR takes the whole sum 2·key +
                    // n·step; at n = 0 it is KEY[0] XOR 2·key. The modulo keeps the table index
                    // inside KEY for any string length.
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 155;
                attachment.folder = WordCipher.unmask("", (short) (NoiseSeed.seed() ^ 0x5b83));
                short key2 = (short) (KeyFactor.seed() ^ 0x308e);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + key2 + key2 + n2));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Four-argument request with size 154; all three strings come from JoinCipher and
            // PairCipher helpers, each with a pair of shorts from one seed.
            case 38: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(JoinCipher.unmask("", (short) (NoiseSeed.seed() ^ 0x5357),
                                (short) (NoiseSeed.seed() ^ 0x5a2f)));
                attachment.size = 154;
                attachment.folder = JoinCipher.unpack("", (short) (KeyFactor.seed() ^ 0x14ae), (short) (KeyFactor.seed() ^ 0x698f));
                attachment.owner = PairCipher.decode("", (short) (IndexKey.seed() ^ 0x689d), (short) (IndexKey.seed() ^ 0x6df0));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Handler variant with size 177 and owner from EchoCipher.decode; it sets no folder
            // and ends with bind.
            case 39: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(ShiftCipher.decode("", (short) (InputSalt.seed() ^ 0x2909), (short) (InputSalt.seed() ^ 0x4241)));
                attachment.size = 177;
                attachment.owner = EchoCipher.decode("", (short) (TableSeed.seed() ^ 0xffffef75));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Handler variant with size 189 whose owner shift is key plus index.
            case 40: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(TextCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffbce8)));
                attachment.size = 189;
                short key = (short) (CipherSeed.seed() ^ 0xffff80b5);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n));
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Three-argument form with an untyped extra: args[2] is not cast and goes to bind as
            // an Object.
            case 41: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Object extra = args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(TextCipher.unmask("", (short) (TableSeed.seed() ^ 0xffffe8bb)));
                attachment.size = 186;
                short key = (short) (UnitFactor.seed() ^ 0xffffbdf2);
                short step = (short) (UnitFactor.seed() ^ 0xffffe8ee);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // n * step ^ key groups as (n·step) XOR key, so at n = 0 the shift is just
                    // key, and it changes with step from n = 1 on.
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (n * step ^ key));
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, extra);
                break;
            }
            // Handler variant with size 185 and a table-based owner shift.
            case 42: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance().getValue(NoteCipher.decode("", (short) (NoiseSeed.seed() ^ 0x6560)));
                attachment.size = 185;
                short key = (short) (TableSeed.seed() ^ 0xffffa35f);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // Here the XOR takes key + n as a whole, so the table entry for position n is
                    // XORed with key + n before being subtracted.
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n % XorTable.KEY.length] ^ key + n));
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Handler variant with size 183: both the config key and the owner are built in place,
            // the first with a table-based addition and the second adding key2 plus the index.
            case 43: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (UnitFactor.seed() ^ 0xffff89d2);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n) + code);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 183;
                short key2 = (short) (IndexKey.seed() ^ 0x52fc);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(key2 + n2 + glyph.toCode(ch));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Handler variant with size 184; config key from PairCipher.unmask with two shorts
            // from the same seed.
            case 44: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(PairCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffc56e),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffe6de)));
                attachment.size = 184;
                short key = (short) (NoiseSeed.seed() ^ 0x5bb5);
                short step = (short) (NoiseSeed.seed() ^ 0x70a7);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // The shift is subtracted in two parts, first key + n and then step; at n = 2
                    // the total removed is key + 2 + step.
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n) - step);
                    n++;
                }
                attachment.owner = new String(codes, 0, n);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Handler variant with size 182. The config key uses the same table formula as the
            // size 155 case, and the owner adds twice key2 plus the index.
            case 45: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (UnitFactor.seed() ^ 0xffffc829);
                short step = (short) (UnitFactor.seed() ^ 0xffffe18e);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 182;
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffcb1a);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(key2 + key2 + n2 + glyph.toCode(ch));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Untyped three-argument variant with size 188. The config key lowers each code by
            // three times the key plus the index, and the owner uses a table-based shift.
            case 46: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Object extra = args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (KeyFactor.seed() ^ 0x6ae1);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + key + key + n));
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 188;
                short key2 = (short) (IndexKey.seed() ^ 0x76cc);
                short step2 = (short) (IndexKey.seed() ^ 0x2a19);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // Grouping is KEY[n2 % length] XOR (n2·step2 + key2), because + and * bind
                    // before ^.
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n2 % XorTable.KEY.length] ^ n2 * step2 + key2));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, extra);
                break;
            }
            // Handler variant with size 176 whose config key and owner both come from two-short
            // helper calls.
            case 47: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(JoinCipher.unpack("", (short) (TableSeed.seed() ^ 0xfffff81e),
                                (short) (TableSeed.seed() ^ 0xffffd8c8)));
                attachment.size = 176;
                attachment.owner = PairCipher.decode("", (short) (InputSalt.seed() ^ 0x5a7b),
                        (short) (InputSalt.seed() ^ 0x4c60));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Four-argument request with size 397 whose owner and folder depend on the attachment
            // type; see the branches below.
            case 48: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (NoiseSeed.seed() ^ 0xce4);
                short step = (short) (NoiseSeed.seed() ^ 0x7b8d);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + n + glyph.toCode(ch) + step);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 397;
                // For a PageController only owner is set here and folder is left as it was; any
                // other attachment gets both folder and owner.
                if (attachment instanceof PageController) {
                    String mailboxID;
                    // Only a TaskReport transaction can supply a mailbox id, through its own
                    // invoke code; any other transaction type counts as having none.
                    if (transaction instanceof TaskReport) {
                        mailboxID = (String) ((TaskReport) transaction).invoke(534396);
                    } else {
                        mailboxID = "";
                    }
                    // A null id and an empty id take the same else branch, so owner falls back to
                    // the TextCipher text in both cases.
                    if (mailboxID != null && !mailboxID.isEmpty()) {
                        short key2 = (short) (TableSeed.seed() ^ 0xffffcf83);
                        int[] codes2 = new int["".length()];
                        CharIterator chars2 = new CharIterator("");
                        int n2 = 0;
                        while (chars2.hasNext()) {
                            int ch = chars2.next();
                            GlyphMap glyph = GlyphMap.forChar(ch);
                            codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 ^ n2));
                            n2++;
                        }
                        attachment.owner = new String(codes2, 0, n2);
                    } else {
                        attachment.owner = TextCipher.decode("", (short) (NoiseSeed.seed() ^ 0x6eab));
                    }
                } else {
                    short key2 = (short) (NoiseSeed.seed() ^ 0x4580);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + n2));
                        n2++;
                    }
                    attachment.folder = new String(codes2, 0, n2);
                    short key3 = (short) (KeyFactor.seed() ^ 0x66c1);
                    int[] codes3 = new int["".length()];
                    CharIterator chars3 = new CharIterator("");
                    int n3 = 0;
                    while (chars3.hasNext()) {
                        int ch = chars3.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (key3 + key3 + n3));
                        n3++;
                    }
                    attachment.owner = new String(codes3, 0, n3);
                }
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Four-argument request with size 400; folder adds three times the key plus the index
            // to each code, and the owner comes from JoinCipher.decode.
            case 49: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(UnitCipher.decode("", (short) (InputSalt.seed() ^ 0x55dc), (short) (InputSalt.seed() ^ 0x3bff)));
                attachment.size = 400;
                short key = (short) (TableSeed.seed() ^ 0xffff9f53);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + key + key + n + glyph.toCode(ch));
                    n++;
                }
                attachment.folder = new String(codes, 0, n);
                attachment.owner = JoinCipher.decode("", (short) (NoiseSeed.seed() ^ 0x1992));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Size 399 with type-dependent strings: PageController attachments get one folder and
            // owner pair, others another, and both branches set both fields.
            case 50: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(WordCipher.decode("", (short) (UnitFactor.seed() ^ 0xffffde28)));
                attachment.size = 399;
                if (attachment instanceof PageController) {
                    short key = (short) (IndexKey.seed() ^ 0x3466);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes[n] = glyph.fromCode(key + n + glyph.toCode(ch));
                        n++;
                    }
                    attachment.folder = new String(codes, 0, n);
                    attachment.owner = PairCipher.unmask("", (short) (RuntimeState.initCachedValue() ^ 0xffffa8b8),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffce96));
                } else {
                    short key = (short) (TableSeed.seed() ^ 0xffff9fce);
                    short step = (short) (TableSeed.seed() ^ 0xffffe8f3);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        // Subtracts key + n and then step, the same two-part shift as the size 184
                        // case, here with TableSeed-derived values.
                        codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n) - step);
                        n++;
                    }
                    attachment.folder = new String(codes, 0, n);
                    attachment.owner = NoteCipher.unmask("",
                            (short) (IndexKey.seed() ^ 0x2791), (short) (IndexKey.seed() ^ 0x188f));
                }
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            // Handler variant with size 194 whose config key adds twice the key plus the index;
            // the owner comes from TextCipher.reveal.
            case 51: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (CipherSeed.seed() ^ 0xffffa823);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + key + n + glyph.toCode(ch));
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 194;
                attachment.owner = TextCipher.reveal("", (short) (UnitFactor.seed() ^ 0xffff9a37));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            // Untyped three-argument variant with size 187; the extra goes to bind uncast.
            case 52: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Object extra = args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (UnitFactor.seed() ^ 0xffffbc4f);
                short step = (short) (UnitFactor.seed() ^ 0xffffa8ac);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n % XorTable.KEY.length] ^ n * step + key));
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 187;
                short key2 = (short) (UnitFactor.seed() ^ 0xffffa9b9);
                short offset2 = (short) (UnitFactor.seed() ^ 0xffffb399);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    // key2 + n2 is subtracted and offset2 added back, so at n2 = 0 the net change
                    // to a code is offset2 minus key2.
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + n2) + offset2);
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = (String) IntentHelper.dispatch(238227, context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, extra);
                break;
            }
            // Untyped three-argument variant with size 174. It sets folder and owner from built
            // strings and takes the caption from IntentHelper.resolve instead of the dispatch
            // code.
            case 53: {
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Object extra = args[2];
                attachment.configValue = IConfigApp.getInstance()
                        .getValue(PairCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe670),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffdf17)));
                attachment.size = 174;
                short key = (short) (UnitFactor.seed() ^ 0xffff95cb);
                short step = (short) (UnitFactor.seed() ^ 0xffffd42a);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + n + glyph.toCode(ch) + step);
                    n++;
                }
                attachment.folder = new String(codes, 0, n);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff96fc);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 ^ n2));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, extra);
                break;
            }
            case 54: {
                // Posts a message carrying only what, with no obj; args are an Integer what and a
                // Long delay, and both casts fail on other boxed types.
                int what = (Integer) args[0];
                long delayMillis = (Long) args[1];
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9b17);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode((key ^ n) + glyph.toCode(ch));
                    n++;
                }
                // The exception prefix is built before taking the lock so it is ready for the
                // catch block.
                String errorPrefix = new String(codes, 0, n);
                // Locks this instance so posting cannot interleave with the stop case, which takes
                // the same lock; workerThread is static, so other instances are not held off.
                synchronized (this) {
                    try {
                        if (workerThread != null) {
                            // Every use of the handler goes through a fresh invoke, so the handler
                            // tested for null and the ones that obtain and send the message are
                            // fetched separately.
                            if ((Handler) invoke(367046) != null) {
                                Message msg = ((Handler) invoke(186782)).obtainMessage(what);
                                // Zero means send now; any other value, e.g. 250, queues the
                                // message for 250 ms later via sendMessageDelayed.
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(540872)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(238286)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                // Thread present but no handler: logs two lines, runs two further
                                // codes, the second with the application context, then tests the
                                // handler once more.
                                IMDLog.push(MDApp.GLOBAL_TAG, XorTable.decode("", (short) (IndexKey.seed() ^ 0x263b)), 4);
                                short key2 = (short) (IndexKey.seed() ^ 0x34a5);
                                int[] codes2 = new int["".length()];
                                CharIterator chars2 = new CharIterator("");
                                int n2 = 0;
                                while (chars2.hasNext()) {
                                    int ch = chars2.next();
                                    GlyphMap glyph = GlyphMap.forChar(ch);
                                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + key2 + n2));
                                    n2++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 4);
                                invoke(379924);
                                invoke(96651, MDApp.getAppContext());
                                if ((Handler) invoke(618128) != null) {
                                    Message msg = ((Handler) invoke(296228)).obtainMessage(what);
                                    if (delayMillis == 0L) {
                                        ((Handler) invoke(418550)).sendMessage(msg);
                                    } else {
                                        ((Handler) invoke(637442)).sendMessageDelayed(msg, delayMillis);
                                    }
                                } else {
                                    // The second attempt found no handler either, so only a log
                                    // line is written and the message is dropped.
                                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffea3a);
                                    short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffffab70);
                                    int[] codes3 = new int["".length()];
                                    CharIterator chars3 = new CharIterator("");
                                    int n3 = 0;
                                    while (chars3.hasNext()) {
                                        int ch = chars3.next();
                                        GlyphMap glyph = GlyphMap.forChar(ch);
                                        codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (n3 * step3 ^ key3));
                                        n3++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes3, 0, n3), 4);
                                }
                            }
                        } else {
                            // No worker at all: the same recovery shape as above with different
                            // log text and codes.
                            short key2 = (short) (NoiseSeed.seed() ^ 0x10ef);
                            int[] codes2 = new int["".length()];
                            CharIterator chars2 = new CharIterator("");
                            int n2 = 0;
                            while (chars2.hasNext()) {
                                int ch = chars2.next();
                                GlyphMap glyph = GlyphMap.forChar(ch);
                                codes2[n2] = glyph.fromCode(key2 + key2 + key2 + n2 + glyph.toCode(ch));
                                n2++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 4);
                            short key3 = (short) (UnitFactor.seed() ^ 0xffffb450);
                            int[] codes3 = new int["".length()];
                            CharIterator chars3 = new CharIterator("");
                            int n3 = 0;
                            while (chars3.hasNext()) {
                                int ch = chars3.next();
                                GlyphMap glyph = GlyphMap.forChar(ch);
                                codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n3 % XorTable.KEY.length] ^ key3 + n3));
                                n3++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes3, 0, n3), 4);
                            invoke(553750);
                            invoke(251163, MDApp.getAppContext());
                            if ((Handler) invoke(611690) != null) {
                                Message msg = ((Handler) invoke(302666)).obtainMessage(what);
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(573062)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(585938)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG, WordCipher.decode("", (short) (UnitFactor.seed() ^ 0xffff8322)), 4);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while posting is logged with the prefix and not rethrown,
                        // so callers get no sign of failure.
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e).toString(), 5);
                    }
                    // The break sits inside the synchronized block; leaving the block this way
                    // still releases the lock.
                    break;
                }
            }
            // Stops the worker under the lock: calls Release on it as a MessageSyncThread,
            // interrupts it and clears the static reference so the next start creates a new
            // thread. With no worker nothing happens.
            case 82: {
                String errorPrefix = JoinCipher.unpack("", (short) (NoiseSeed.seed() ^ 0x5649),
                        (short) (NoiseSeed.seed() ^ 0x3e79));
                synchronized (this) {
                    try {
                        Thread thread = workerThread;
                        if (thread != null) {
                            ((MessageSyncThread) thread).Release();
                            // Interrupt follows Release. If the cast to MessageSyncThread throws,
                            // interrupt and the clearing below are skipped and the exception is
                            // logged.
                            workerThread.interrupt();
                            workerThread = null;
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e).toString(), 5);
                    }
                    break;
                }
            }
            // Unknown codes end here and yield null, so a wrapper that unboxes the result would
            // throw NullPointerException for them.
            default:
                return null;
        }
        // Every case in this stage produces null; its work is done only through side effects on
        // the attachment, handlers and worker.
        return null;
    }

    /**
     * Static lookup in the same code style: only a code whose remainder is 88 returns the
     * dataAccess field of the TaskSyncService passed as args[0]; every other code returns null.
     */
    public static Object getDataAccess(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 88:
                return ((TaskSyncService) args[0]).dataAccess;
            default:
                return null;
        }
    }

    // Entry point of the operation-code dispatch; codes not handled here fall through to the next stage.
    public Object dispatch(int id, Object... args) {
        // result stays null unless a case sets it; in this stage only the delete-by-id and
        // account-state cases do, and the default returns the next stage's answer.
        Object result = null;
        // The remainder picks the case. All three stages use the same expression and their case
        // labels do not overlap, so a code is handled in at most one stage.
        int ctx = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (ctx) {
            case 55: {
                // Like the what-only post but with payload as msg.obj; args are an Integer what,
                // any payload and a Long delay.
                int what = (Integer) args[0];
                Object payload = args[1];
                long delayMillis = (Long) args[2];
                String errorPrefix = TextCipher.unpack("", (short) (IndexKey.seed() ^ 0x1d9d));
                // Same lock and recovery layout as the what-only posting case, with the payload
                // attached on every send path.
                synchronized (this) {
                    try {
                        if (workerThread != null) {
                            if ((Handler) invoke(309104) != null) {
                                Message msg = ((Handler) invoke(122402)).obtainMessage(what);
                                // obj is set before either send, so the receiver sees the payload
                                // whether the send is immediate or delayed.
                                msg.obj = payload;
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(32270)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(6518)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        PairCipher.unmask("", (short) (TableSeed.seed() ^ 0xfffff108), (short) (TableSeed.seed() ^ 0xfffff384)), 4);
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        FoldCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffb515), (short) (CipherSeed.seed() ^ 0xffff9465)), 4);
                                // Recovery when the handler is missing: two further codes, the
                                // second with the application context, then one more handler check
                                // before giving up with a log line.
                                invoke(386362);
                                invoke(354171, MDApp.getAppContext());
                                if ((Handler) invoke(90212) != null) {
                                    Message msg = ((Handler) invoke(553748)).obtainMessage(what);
                                    msg.obj = payload;
                                    if (delayMillis == 0L) {
                                        ((Handler) invoke(347732)).sendMessage(msg);
                                    } else {
                                        ((Handler) invoke(283352)).sendMessageDelayed(msg, delayMillis);
                                    }
                                } else {
                                    short key = (short) (CipherSeed.seed() ^ 0xfffff696);
                                    short step = (short) (CipherSeed.seed() ^ 0xffffb1a8);
                                    int[] codes = new int["".length()];
                                    CharIterator chars = new CharIterator("");
                                    int n = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        GlyphMap glyph = GlyphMap.forChar(ch);
                                        int code = glyph.toCode(ch);
                                        codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                                        n++;
                                    }
                                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
                                }
                            }
                        } else {
                            // No worker at all: logs two built lines, runs two recovery codes and
                            // tries once more, logging if there is still no handler.
                            short key = (short) (TableSeed.seed() ^ 0xffff9261);
                            int[] codes = new int["".length()];
                            CharIterator chars = new CharIterator("");
                            int n = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                GlyphMap glyph = GlyphMap.forChar(ch);
                                codes[n] = glyph.fromCode(key + key + n + glyph.toCode(ch));
                                n++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
                            short key2 = (short) (UnitFactor.seed() ^ 0xffffc018);
                            int[] codes2 = new int["".length()];
                            CharIterator chars2 = new CharIterator("");
                            int n2 = 0;
                            while (chars2.hasNext()) {
                                int ch = chars2.next();
                                GlyphMap glyph = GlyphMap.forChar(ch);
                                codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + key2 + key2 + n2));
                                n2++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 4);
                            invoke(321982);
                            invoke(276915, MDApp.getAppContext());
                            if ((Handler) invoke(244724) != null) {
                                Message msg = ((Handler) invoke(592376)).obtainMessage(what);
                                msg.obj = payload;
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(193220)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(58022)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                short key3 = (short) (NoiseSeed.seed() ^ 0x44fc);
                                short step3 = (short) (NoiseSeed.seed() ^ 0x651);
                                int[] codes3 = new int["".length()];
                                CharIterator chars3 = new CharIterator("");
                                int n3 = 0;
                                while (chars3.hasNext()) {
                                    int ch = chars3.next();
                                    GlyphMap glyph = GlyphMap.forChar(ch);
                                    codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n3 % XorTable.KEY.length] ^ n3 * step3 + key3));
                                    n3++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes3, 0, n3), 4);
                            }
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e).toString(), 5);
                    }
                    break;
                }
            }
            case 56: {
                // Posting with an explicit reply handler: args are what, payload, a Long delay and
                // the Handler, in that order.
                int what = (Integer) args[0];
                Object payload = args[1];
                long delayMillis = (Long) args[2];
                Handler replyHandler = (Handler) args[3];
                String errorPrefix = JoinCipher.unpack("", (short) (NoiseSeed.seed() ^ 0x2245), (short) (NoiseSeed.seed() ^ 0x2c5b));
                synchronized (this) {
                    // Written before the try, so the new reply handler is kept even when posting
                    // fails or the worker is missing.
                    handler = replyHandler;
                    try {
                        if (workerThread != null) {
                            if ((Handler) invoke(437864) != null) {
                                Message msg = ((Handler) invoke(276914)).obtainMessage(what);
                                msg.obj = payload;
                                // Zero delay sends at once; any other value waits that many
                                // milliseconds.
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(283352)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(347732)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                short key = (short) (InputSalt.seed() ^ 0x1111);
                                short step = (short) (InputSalt.seed() ^ 0x471a);
                                int[] codes = new int["".length()];
                                CharIterator chars = new CharIterator("");
                                int n = 0;
                                while (chars.hasNext()) {
                                    int ch = chars.next();
                                    GlyphMap glyph = GlyphMap.forChar(ch);
                                    codes[n] = glyph.fromCode(key + n + glyph.toCode(ch) - step);
                                    n++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, n), 4);
                                short key2 = (short) (CipherSeed.seed() ^ 0xffffe0a5);
                                short step2 = (short) (CipherSeed.seed() ^ 0xffff9ffc);
                                int[] codes2 = new int["".length()];
                                CharIterator chars2 = new CharIterator("");
                                int n2 = 0;
                                while (chars2.hasNext()) {
                                    int ch = chars2.next();
                                    GlyphMap glyph = GlyphMap.forChar(ch);
                                    codes2[n2] = glyph.fromCode(key2 + n2 + glyph.toCode(ch) + step2);
                                    n2++;
                                }
                                IMDLog.push(MDApp.GLOBAL_TAG, new String(codes2, 0, n2), 4);
                                // Same recovery codes and fallback log as the other posting cases,
                                // under different code values.
                                invoke(392800);
                                invoke(51585, MDApp.getAppContext());
                                if ((Handler) invoke(360608) != null) {
                                    Message msg = ((Handler) invoke(386360)).obtainMessage(what);
                                    msg.obj = payload;
                                    if (delayMillis == 0L) {
                                        ((Handler) invoke(457178)).sendMessage(msg);
                                    } else {
                                        ((Handler) invoke(51584)).sendMessageDelayed(msg, delayMillis);
                                    }
                                } else {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            EchoCipher.decode("", (short) (CipherSeed.seed() ^ 0xffff94c2)), 4);
                                }
                            }
                        } else {
                            // With no worker the case logs two lines and runs the recovery codes
                            // before a single retry.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    TextCipher.decode("", (short) (NoiseSeed.seed() ^ 0x459)), 4);
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    XorTable.decode("", (short) (CipherSeed.seed() ^ 0xffffdea6)), 4);
                            invoke(579502);
                            invoke(199659, MDApp.getAppContext());
                            if ((Handler) invoke(135278) != null) {
                                Message msg = ((Handler) invoke(109526)).obtainMessage(what);
                                msg.obj = payload;
                                if (delayMillis == 0L) {
                                    ((Handler) invoke(77336)).sendMessage(msg);
                                } else {
                                    ((Handler) invoke(618128)).sendMessageDelayed(msg, delayMillis);
                                }
                            } else {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        TextCipher.unmask("", (short) (CipherSeed.seed() ^ 0xffff8ae2)), 4);
                            }
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(errorPrefix).append(e).toString(), 5);
                    }
                    break;
                }
            }
            case 57: {
                // Untyped three-argument request with size 175; the folder comes from
                // NoteCipher.decode and the owner from JoinCipher.decode.
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Object extra = args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (TableSeed.seed() ^ 0xffffc9ae);
                short step = (short) (TableSeed.seed() ^ 0xffffc934);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (n * step ^ key));
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 175;
                attachment.folder = NoteCipher.decode("", (short) (KeyFactor.seed() ^ 0x3c17));
                attachment.owner = JoinCipher.decode("", (short) (InputSalt.seed() ^ 0x71e2));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                // From here on the request cases take caption from IntentHelper.resolve rather
                // than from the dispatch code used by most earlier cases.
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, extra);
                break;
            }
            case 58: {
                // Handler variant with size 178: the config key uses a table-based addition and
                // the owner adds key2 plus the index.
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff878);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n) + code);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 178;
                short key2 = (short) (InputSalt.seed() ^ 0x4bc);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(key2 + n2 + glyph.toCode(ch));
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            case 59: {
                // Handler variant with size 181; the config key adds (n·step) XOR key to each
                // code.
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (NoiseSeed.seed() ^ 0x3c3d);
                short step = (short) (NoiseSeed.seed() ^ 0x4f64);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode((n * step ^ key) + glyph.toCode(ch));
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 181;
                attachment.owner = FoldCipher.decode("", (short) (KeyFactor.seed() ^ 0x4e9), (short) (KeyFactor.seed() ^ 0x1189));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            case 60: {
                // Handler variant with size 179, owner from WordCipher.unmask.
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                Handler callback = (Handler) args[2];
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (UnitFactor.seed() ^ 0xffffb234);
                short step = (short) (UnitFactor.seed() ^ 0xfffff24a);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                    n++;
                }
                attachment.configValue = instance.getValue(new String(codes, 0, n));
                attachment.size = 179;
                attachment.owner = WordCipher.unmask("", (short) (NoiseSeed.seed() ^ 0x28d));
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).bind(attachment, callback);
                break;
            }
            case 61: {
                // Four-argument request with size 153: folder via a table-based shift, owner via
                // key2 plus index offset by offset2, ending with attach.
                Context context = (Context) args[0];
                BaseAttachment attachment = (BaseAttachment) args[1];
                TransactionRecord transaction = (TransactionRecord) args[2];
                Object extra = args[3];
                attachment.configValue = IConfigApp.getInstance().getValue(TextCipher.reveal("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc71)));
                attachment.size = 153;
                short key = (short) (UnitFactor.seed() ^ 0xffffb044);
                short step = (short) (UnitFactor.seed() ^ 0xffffbb6f);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n % XorTable.KEY.length] ^ n * step + key));
                    n++;
                }
                attachment.folder = new String(codes, 0, n);
                short key2 = (short) (CipherSeed.seed() ^ 0xffffd443);
                short offset2 = (short) (CipherSeed.seed() ^ 0xfffff703);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + n2) + offset2);
                    n2++;
                }
                attachment.owner = new String(codes2, 0, n2);
                attachment.detail = String.valueOf(System.currentTimeMillis());
                attachment.summary = (String) IntentHelper.dispatch(598750, context);
                attachment.caption = IntentHelper.resolve(context);
                ((AbstractRuntimeHook) AbstractRuntimeHook.getInstance(25761)).attach(attachment, transaction, extra);
                break;
            }
            case 63: {
                // Context-only operation forwarded to the data layer under its own code; nothing
                // is returned.
                Context context = (Context) args[0];
                dataAccess.invoke(6483, context);
                break;
            }
            case 64: {
                // Context-only forward to the data layer; the result stays null.
                Context context = (Context) args[0];
                dataAccess.invoke(83740, context);
                break;
            }
            // No arguments are read, so args may be empty.
            case 65:
                dataAccess.invoke(573029);
                break;
            case 66: {
                // Context-only forward to the data layer.
                Context context = (Context) args[0];
                dataAccess.invoke(354138, context);
                break;
            }
            case 67: {
                // Per-item update: for each index i it writes one name and value pair by the item
                // id and again by accountIds[i], pausing 30 ms between items, and returns
                // ids.length. For 3 ids that is about 90 ms of sleeping and a result of 3.
                Context context = (Context) args[0];
                long[] ids = (long[]) args[1];
                // accountIds must have at least ids.length entries; a shorter array throws
                // ArrayIndexOutOfBoundsException at the first missing index, after earlier items
                // were already written.
                String[] accountIds = (String[]) args[2];
                for (int i = 0; i < ids.length; i++) {
                    ResolverHelper resolver = dataAccess;
                    // The long id is narrowed to int and only the low 32 bits survive, e.g.
                    // 4294967297 becomes 1.
                    int itemId = (int) ids[i];
                    String name = PairCipher.decode("", (short) (IndexKey.seed() ^ 0x7021), (short) (IndexKey.seed() ^ 0x58e6));
                    String value = ShiftCipher.decode("", (short) (NoiseSeed.seed() ^ 0x640e), (short) (NoiseSeed.seed() ^ 0x3b84));
                    ((Boolean) resolver.invoke(431402, context, itemId, name, value)).booleanValue();
                    dataAccess.invoke(302638, context, accountIds[i], name, value);
                    try {
                        // The pause spaces out the writes. An interrupt is printed and the loop
                        // carries on; catching the exception has already cleared the thread's
                        // interrupt status.
                        Thread.sleep(30L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The result counts the ids passed in, whatever the data layer answered for each.
                result = ids.length;
                break;
            }
            case 69: {
                // Account-state update: runs code 379932, logs the delete flag and asks the data
                // layer to apply the change for the account type. If that reports success, it
                // pushes type 59 with the account id as payload; the result is the success flag.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String accountType = (String) args[2];
                boolean delete = (Boolean) args[3];
                short key = (short) (KeyFactor.seed() ^ 0x5b5a);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + key + n));
                    n++;
                }
                String prefix = new String(codes, 0, n);
                // Built before the try so the Bundle step after it always has a message, typed or
                // not.
                EmmPushObject message = new EmmPushObject();
                boolean done = false;
                try {
                    dispatch(379932);
                    StringBuilder builder = new StringBuilder(prefix).append(delete);
                    short key2 = (short) (KeyFactor.seed() ^ 0x389e);
                    short step2 = (short) (KeyFactor.seed() ^ 0x4093);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (n2 * step2 ^ key2));
                        n2++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, builder.append(new String(codes2, 0, n2)).toString(), 3);
                    // Type and payload are set before the data-layer call, so a false result still
                    // leaves a typed message for the Bundle step.
                    message.setPushType(59);
                    message.setPayload(String.valueOf(accountId));
                    // A null from the data layer would throw on unboxing and land in the catch,
                    // leaving done false.
                    done = (Boolean) dataAccess.invoke(321949, context, accountType, delete);
                    if (done) {
                        EmmAgent.getInstance().handlePush(message);
                    }
                } catch (Exception e) {
                    short key2 = (short) (UnitFactor.seed() ^ 0xffff91ba);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(key2 + key2 + key2 + n2 + glyph.toCode(ch));
                        n2++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes2, 0, n2)).append(e).toString(), 5);
                }
                // Runs on every path, so pushManager receives the message even when nothing was
                // pushed.
                Bundle bundle = new Bundle();
                short key3 = (short) (NoiseSeed.seed() ^ 0x71a2);
                int[] codes3 = new int["".length()];
                CharIterator chars3 = new CharIterator("");
                int n3 = 0;
                while (chars3.hasNext()) {
                    int ch = chars3.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n3 % XorTable.KEY.length] ^ key3 + n3));
                    n3++;
                }
                bundle.putParcelable(new String(codes3, 0, n3), message);
                pushManager.restoreState2(bundle);
                // False when the data layer answered false or anything threw before done was set.
                result = done;
                break;
            }
            case 70: {
                // Writes value under a fixed computed name by re-entering dispatch with code
                // 579509 and the arguments context, accountId, name, value.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                String name = WordCipher.decode("", (short) (KeyFactor.seed() ^ 0x5879));
                dispatch(579509, context, accountId, name, value);
                break;
            }
            case 71: {
                // Same write through code 579509 as the case above, under a name built by
                // TextCipher.unpack.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                String name = TextCipher.unpack("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ded));
                dispatch(579509, context, accountId, name, value);
                break;
            }
            case 72: {
                // Reads an id and a value from the report through its own invoke codes and writes
                // them under a computed name; the id must come back as an Integer.
                Context context = (Context) args[0];
                TaskReport report = (TaskReport) args[1];
                ResolverHelper resolver = dataAccess;
                int reportId = (Integer) report.invoke(521531);
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd576);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xfffff02c);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode((n * step ^ key) + glyph.toCode(ch));
                    n++;
                }
                String name = new String(codes, 0, n);
                String value = (String) report.invoke(547282);
                ((Boolean) resolver.invoke(566600, context, reportId, name, value)).booleanValue();
                break;
            }
            case 73: {
                // Writes the value, then maps it to a second value. A match with the first built
                // string gives one mapped text and a match with the second another; any other
                // value maps to null, so no second write happens.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                String name = FoldCipher.decode("", (short) (KeyFactor.seed() ^ 0x55d6), (short) (KeyFactor.seed() ^ 0xa6f));
                dispatch(579509, context, accountId, name, value);
                short key = (short) (KeyFactor.seed() ^ 0x6f9f);
                short step = (short) (KeyFactor.seed() ^ 0x3a59);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    // + and * bind before ^, so this is KEY[n % length] XOR (2·key + n·step),
                    // added to the code.
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                    n++;
                }
                String mapped;
                if (new String(codes, 0, n).equals(value)) {
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc808);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(key2 + key2 + n2 + glyph.toCode(ch));
                        n2++;
                    }
                    mapped = new String(codes2, 0, n2);
                } else {
                    short key2 = (short) (CipherSeed.seed() ^ 0xffff9b55);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + key2 + key2 + n2));
                        n2++;
                    }
                    // Checked only when the first comparison failed, so a value equal to both
                    // strings takes the first mapping.
                    if (new String(codes2, 0, n2).equals(value)) {
                        mapped = JoinCipher.unmask("", (short) (UnitFactor.seed() ^ 0xffff847b), (short) (UnitFactor.seed() ^ 0xffff8674));
                    } else {
                        mapped = null;
                    }
                }
                // Only a matched value leads to the second write, to a separately computed field.
                if (mapped != null) {
                    ResolverHelper resolver = dataAccess;
                    String field = JoinCipher.unpack("", (short) (TableSeed.seed() ^ 0xffff9d31), (short) (TableSeed.seed() ^ 0xffffce96));
                    ((Boolean) resolver.invoke(521534, context, accountId, field, mapped)).booleanValue();
                }
                break;
            }
            case 74: {
                // Sets a computed flag field for the account through the data layer, then calls
                // removeEntry with the incoming value as the type.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                ResolverHelper resolver = dataAccess;
                short key = (short) (InputSalt.seed() ^ 0x4ad5);
                short step = (short) (InputSalt.seed() ^ 0x5907);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + n + glyph.toCode(ch) - step);
                    n++;
                }
                String name = new String(codes, 0, n);
                String flag = ShiftCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffbec4), (short) (CipherSeed.seed() ^ 0xfffff522));
                ((Boolean) resolver.invoke(186758, context, accountId, name, flag)).booleanValue();
                removeEntry(context, accountId, value);
                break;
            }
            case 75: {
                // Stores the Boolean in IConfigApp under a name from EchoCipher.decode.
                boolean enabled = (Boolean) args[0];
                IConfigApp.getInstance()
                        .setBoolean(EchoCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffe72d)), enabled);
                break;
            }
            case 79: {
                // The Boolean in args[2] picks one of two values; both paths end in the same named
                // write through code 579509.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value;
                if ((Boolean) args[2]) {
                    value = TextCipher.decode("", (short) (NoiseSeed.seed() ^ 0xeb6));
                } else {
                    short key = (short) (IndexKey.seed() ^ 0x624b);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n));
                        n++;
                    }
                    value = new String(codes, 0, n);
                }
                short key2 = (short) (NoiseSeed.seed() ^ 0x5ea5);
                int[] codes2 = new int["".length()];
                CharIterator chars2 = new CharIterator("");
                int n2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (key2 + key2 + n2));
                    n2++;
                }
                String name = new String(codes2, 0, n2);
                dispatch(579509, context, accountId, name, value);
                break;
            }
            case 89: {
                // Account status change: runs code 379932, logs the state and asks the data layer
                // to record it. On success the state is compared in order with built strings for
                // types 54, 55, 56, 23, 57 (two strings), 58 and 60, with 22 when none matches;
                // the payload is the account id.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String state = (String) args[2];
                String accountEmail = (String) args[3];
                String prefix = FoldCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffe298),
                        (short) (CipherSeed.seed() ^ 0xffffc8c4));
                EmmPushObject message = new EmmPushObject();
                try {
                    dispatch(379932);
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(state).toString(), 3);
                    if ((Boolean) dataAccess.invoke(309080, context, accountId, state, accountEmail)) {
                        int pushType;
                        short key = (short) (TableSeed.seed() ^ 0xfffffae8);
                        short step = (short) (TableSeed.seed() ^ 0xffffc16a);
                        int[] codes = new int["".length()];
                        CharIterator chars = new CharIterator("");
                        int n = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphMap glyph = GlyphMap.forChar(ch);
                            int code = glyph.toCode(ch);
                            codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                            n++;
                        }
                        // Comparisons stop at the first match, so a state equal to two of the
                        // strings gets the earlier type.
                        if (new String(codes, 0, n).equals(state)) {
                            pushType = 54;
                        } else {
                            short key2 = (short) (InputSalt.seed() ^ 0x4bd4);
                            int[] codes2 = new int["".length()];
                            CharIterator chars2 = new CharIterator("");
                            int n2 = 0;
                            while (chars2.hasNext()) {
                                int ch = chars2.next();
                                GlyphMap glyph = GlyphMap.forChar(ch);
                                codes2[n2] = glyph.fromCode(key2 + key2 + n2 + glyph.toCode(ch));
                                n2++;
                            }
                            if (new String(codes2, 0, n2).equals(state)) {
                                pushType = 55;
                            } else if (TextCipher.reveal("", (short) (IndexKey.seed() ^ 0x556b)).equals(state)) {
                                pushType = 56;
                            } else {
                                short key3 = (short) (CipherSeed.seed() ^ 0xfffff0c5);
                                short step3 = (short) (CipherSeed.seed() ^ 0xffffb037);
                                int[] codes3 = new int["".length()];
                                CharIterator chars3 = new CharIterator("");
                                int n3 = 0;
                                while (chars3.hasNext()) {
                                    int ch = chars3.next();
                                    GlyphMap glyph = GlyphMap.forChar(ch);
                                    codes3[n3] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n3 % XorTable.KEY.length] ^ n3 * step3 + key3));
                                    n3++;
                                }
                                if (new String(codes3, 0, n3).equals(state)) {
                                    pushType = 23;
                                } else if (JoinCipher.unpack("", (short) (UnitFactor.seed() ^ 0xffffa393), (short) (UnitFactor.seed() ^ 0xffff9eeb)).equals(state)
                                        || PairCipher.decode("", (short) (IndexKey.seed() ^ 0x224), (short) (IndexKey.seed() ^ 0x7420)).equals(state)) {
                                    pushType = 57;
                                } else if (ShiftCipher.decode("", (short) (NoiseSeed.seed() ^ 0x2ae1), (short) (NoiseSeed.seed() ^ 0x4e02)).equals(state)) {
                                    pushType = 58;
                                } else {
                                    short key4 = (short) (NoiseSeed.seed() ^ 0x66a2);
                                    int[] codes4 = new int["".length()];
                                    CharIterator chars4 = new CharIterator("");
                                    int n4 = 0;
                                    while (chars4.hasNext()) {
                                        int ch = chars4.next();
                                        GlyphMap glyph = GlyphMap.forChar(ch);
                                        codes4[n4] = glyph.fromCode(glyph.toCode(ch) - (key4 ^ n4));
                                        n4++;
                                    }
                                    // Last comparison: a match gives 60, anything else falls back
                                    // to 22.
                                    pushType = new String(codes4, 0, n4).equals(state) ? 60 : 22;
                                }
                            }
                        }
                        message.setPushType(pushType);
                        message.setPayload("" + accountId);
                        EmmAgent.getInstance().handlePush(message);
                    }
                } catch (Exception e) {
                    // A failure anywhere in the try is logged at level 5, and no push is sent
                    // unless it had already gone out.
                    short key = (short) (InputSalt.seed() ^ 0x3fbb);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes[n] = glyph.fromCode((key ^ n) + glyph.toCode(ch));
                        n++;
                    }
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, n)).append(e).toString(), 5);
                }
                // Runs on every path, typed message or not, as in the other push cases.
                Bundle bundle = new Bundle();
                bundle.putParcelable(XorTable.decode("", (short) (CipherSeed.seed() ^ 0xfffff02d)), message);
                pushManager.restoreState2(bundle);
                break;
            }
            case 90:
                // Recreates the data layer only when it is null; an existing helper is kept.
                if (dataAccess == null) {
                    dataAccess = new ResolverHelper();
                }
                break;
            default:
                // Codes not matched here continue with the remainder already taken.
                return dispatchSecondary(ctx, args);
        }
        return result;
    }

    /**
     * Second stage, reached only from dispatch's default branch. It wraps data-layer calls, config
     * reads, panel creation, worker start and the worker handler lookup, and passes unmatched
     * codes on to dispatchTertiary.
     */
    private Object dispatchSecondary(int id, Object... args) {
        Object result = null;
        int ctx = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (ctx) {
            case 1: {
                // Logs the time, creates pushHelper if needed and asks it to record the time for
                // the address. A true answer pushes type 59 with the account id; the Bundle step
                // after the try runs either way.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String address = (String) args[2];
                long timeMillis = (Long) args[3];
                short key = (short) (UnitFactor.seed() ^ 0xffffb7c3);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + key + n));
                    n++;
                }
                String prefix = new String(codes, 0, n);
                EmmPushObject message = new EmmPushObject();
                try {
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(timeMillis).toString(), 3);
                    if (pushHelper == null) {
                        pushHelper = new ProviderHelper();
                    }
                    if ((Boolean) pushHelper.invoke(489289, context, address, timeMillis)) {
                        message.setPushType(59);
                        message.setPayload(String.valueOf(accountId));
                        EmmAgent.getInstance().handlePush(message);
                    }
                } catch (Exception e) {
                    short key2 = (short) (TableSeed.seed() ^ 0xffffb4a1);
                    short step2 = (short) (TableSeed.seed() ^ 0xffffbaa6);
                    int[] codes2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int n2 = 0;
                    while (chars2.hasNext()) {
                        int ch = chars2.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes2[n2] = glyph.fromCode(glyph.toCode(ch) - (n2 * step2 ^ key2));
                        n2++;
                    }
                    // Failures are logged at level 5 with a built prefix; the message may then
                    // have no type when it reaches the Bundle.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes2, 0, n2)).append(e).toString(), 5);
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable(NoteCipher.decode("", (short) (CipherSeed.seed() ^ 0xffffb93d)), message);
                pushManager.restoreState2(bundle);
                break;
            }
            case 2: {
                // Pushes type 23 for the account without touching the data layer, then passes the
                // same message to pushManager in a Bundle.
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                EmmPushObject message = new EmmPushObject();
                message.setPushType(23);
                message.setPayload("" + accountId);
                EmmAgent.getInstance().handlePush(message);
                Bundle bundle = new Bundle();
                bundle.putParcelable(JoinCipher.decode("", (short) (CipherSeed.seed() ^ 0xfffffd7e)), message);
                pushManager.restoreState2(bundle);
                break;
            }
            case 3: {
                String key = (String) args[0];
                // Forwards the key to the data layer; no result.
                dataAccess.invoke(386283, key);
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                boolean includeGroups = (Boolean) args[1];
                // The data layer's Integer is unboxed and boxed again, so a null from it throws
                // NullPointerException here.
                result = ((Integer) dataAccess.invoke(592300, context, includeGroups)).intValue();
                break;
            }
            case 5: {
                Context context = (Context) args[0];
                String key = (String) args[1];
                // Code 379932 and the cursor query share one try: any exception from either is
                // logged and the result becomes null instead of propagating.
                try {
                    dispatch(379932);
                    result = (Cursor) dataAccess.invoke(579425, context, key);
                } catch (Exception e) {
                    String prefix = WordCipher.decode("", (short) (IndexKey.seed() ^ 0x7b39));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e).toString(), 5);
                    result = null;
                }
                break;
            }
            case 7: {
                String address = (String) args[0];
                // Result is the data layer's String, passed through as is.
                result = (String) dataAccess.invoke(231774, address);
                break;
            }
            case 11:
                // Returns the reply handler last stored by the explicit-handler posting case, or
                // null before any such post.
                result = handler;
                break;
            case 13: {
                Context context = (Context) args[0];
                long itemId = (Long) args[1];
                // The id is read as Long and forwarded with the context.
                result = (TaskReport) dataAccess.invoke(302602, context, itemId);
                break;
            }
            case 14: {
                Context context = (Context) args[0];
                String key = (String) args[1];
                // Lookup by key forwarded to the data layer; the cast requires a TaskReport or
                // null.
                result = (TaskReport) dataAccess.invoke(508619, context, key);
                break;
            }
            case 15: {
                Context context = (Context) args[0];
                String folderName = (String) args[1];
                // Unlike the cursor case, code 379932 runs outside the try here, so an exception
                // from it reaches the caller; only the lookup itself is caught and turned into
                // null.
                dispatch(379932);
                try {
                    result = (TaskReport) dataAccess.invoke(405612, context, folderName);
                } catch (Exception e) {
                    String prefix = PairCipher.unmask("",
                            (short) (KeyFactor.seed() ^ 0x5a1d), (short) (KeyFactor.seed() ^ 0x26e3));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e).toString(), 5);
                    result = null;
                }
                break;
            }
            case 16: {
                String accountGroup = (String) args[0];
                // Lookup forwarded with the string as the only argument.
                result = (TaskGroupData) dataAccess.invoke(463555, accountGroup);
                break;
            }
            case 20: {
                Context context = (Context) args[0];
                SpamConfig item = (SpamConfig) args[1];
                // Forwards the context and item to the data layer.
                dataAccess.invoke(167414, context, item);
                break;
            }
            case 21: {
                TaskReport report = (TaskReport) args[0];
                // Runs code 379932 before the removal; neither call is guarded by a try.
                dispatch(379932);
                dataAccess.invoke(296177, report);
                break;
            }
            case 23: {
                TaskGroupData entry = (TaskGroupData) args[0];
                // Gets a key from the entry through its own dispatch code and asks the data layer
                // about that key; the String cast requires a string from the entry.
                result = ((Boolean) dataAccess.invoke(515073, (String) entry.dispatch(321909))).booleanValue();
                break;
            }
            case 24: {
                String key = (String) args[0];
                // Boolean from the data layer, unboxed; null would throw.
                result = ((Boolean) dataAccess.invoke(489321, key)).booleanValue();
                break;
            }
            case 25: {
                String key = (String) args[0];
                // Same Boolean contract as the case above under another data-layer code.
                result = ((Boolean) dataAccess.invoke(180298, key)).booleanValue();
                break;
            }
            case 26:
                // True when the device identity count for the current state is above zero. Only
                // when it is zero or less does the settings check run, because || stops at the
                // first true.
                result = ((Integer) ((DeviceIdentityManager) SettingsStore3.dispatch(6514)).invoke(463593, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())))
                        .intValue() > 0
                        || ((AppSettings) AppSettings.dispatch(560504)).isActive(MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext()));
                break;
            case 27: {
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (UnitFactor.seed() ^ 0xffff8d76);
                short step = (short) (UnitFactor.seed() ^ 0xffff97d2);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    int code = glyph.toCode(ch);
                    codes[n] = glyph.fromCode((XorTable.KEY[n % XorTable.KEY.length] ^ key + key + n * step) + code);
                    n++;
                }
                // Reads a boolean config value under a name built at run time, passing true as the
                // second argument.
                result = instance.getBoolean(new String(codes, 0, n), true);
                break;
            }
            case 28: {
                IConfigApp instance = IConfigApp.getInstance();
                short key = (short) (NoiseSeed.seed() ^ 0x7ce6);
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int n = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    GlyphMap glyph = GlyphMap.forChar(ch);
                    codes[n] = glyph.fromCode(key + key + n + glyph.toCode(ch));
                    n++;
                }
                // Same kind of boolean read as the case above, with the name built by adding twice
                // the key plus the index.
                result = instance.getBoolean(new String(codes, 0, n), true);
                break;
            }
            case 29: {
                int key = (Integer) args[0];
                // Creates a new QueryBuilder for every call, bound to this service and the key;
                // nothing is cached.
                result = new QueryBuilder(this, key);
                break;
            }
            case 30: {
                Context context = (Context) args[0];
                int accountId = (Integer) args[1];
                String value = (String) args[2];
                String status = (String) args[3];
                String name;
                // The Boolean in args[4] selects the field name; args[3] is read but takes no part
                // in the write.
                if ((Boolean) args[4]) {
                    name = TextCipher.reveal("", (short) (UnitFactor.seed() ^ 0xffffa508));
                } else {
                    short key = (short) (IndexKey.seed() ^ 0x6a87);
                    short step = (short) (IndexKey.seed() ^ 0x66a6);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes[n] = glyph.fromCode(glyph.toCode(ch) - (XorTable.KEY[n % XorTable.KEY.length] ^ n * step + key));
                        n++;
                    }
                    name = new String(codes, 0, n);
                }
                // The write goes through code 579509 with account id, chosen name and value.
                dispatch(579509, context, accountId, name, value);
                break;
            }
            case 31: {
                Cursor cursor = (Cursor) args[0];
                String address = (String) args[1];
                int accountId = (Integer) args[2];
                String name = (String) args[3];
                // Forwards the cursor and filters to the data layer and returns its Cursor.
                result = (Cursor) dataAccess.invoke(424948, cursor, address, accountId, name);
                break;
            }
            case 80:
                try {
                    // Reads uiHandler from the worker. With no worker the field access throws
                    // NullPointerException, which is logged and becomes a null result, e.g. before
                    // the first start.
                    result = ((MessageSyncThread) workerThread).uiHandler;
                } catch (Exception e) {
                    String prefix = TextCipher.unpack("", (short) (KeyFactor.seed() ^ 0x2fa4));
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(e).toString(), 5);
                    result = null;
                }
                break;
            case 81: {
                // Starts the worker. With none present it creates a daemon MessageSyncThread for
                // the context, starts it and polls for its handler up to 20 times at 10 ms, so for
                // about 200 ms at most. A live worker is interrupted and replaced the same way.
                Context context = (Context) args[0];
                try {
                    Thread thread = workerThread;
                    int attempts = 0;
                    if (thread == null) {
                        workerThread = new MessageSyncThread(context);
                        // A daemon thread does not keep the JVM running by itself once other
                        // threads end.
                        workerThread.setDaemon(true);
                        workerThread.start();
                        // Wait briefly for the worker thread to publish its handler.
                        for (; (Handler) invoke(424988) == null && attempts < 20; attempts++) {
                            try {
                                Thread.sleep(10L);
                            } catch (Exception e) {
                            }
                        }
                        // Leaves the switch so the replacement branch below does not run for the
                        // thread just started.
                        break;
                    }
                    // Only a live thread is interrupted and replaced; attempts is still 0 here
                    // because the first branch always breaks out before this point.
                    if (thread.isAlive()) {
                        workerThread.interrupt();
                        workerThread = new MessageSyncThread(context);
                        workerThread.setDaemon(true);
                        workerThread.start();
                        for (; (Handler) invoke(90212) == null && attempts < 20; attempts++) {
                            try {
                                Thread.sleep(10L);
                            } catch (Exception e) {
                            }
                        }
                    }
                } catch (Exception e) {
                    short key = (short) (TableSeed.seed() ^ 0xffff9090);
                    short step = (short) (TableSeed.seed() ^ 0xffff8cb4);
                    int[] codes = new int["".length()];
                    CharIterator chars = new CharIterator("");
                    int n = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.forChar(ch);
                        codes[n] = glyph.fromCode(glyph.toCode(ch) - (key + n) - step);
                        n++;
                    }
                    // Any failure while starting is logged with a built prefix and not rethrown.
                    IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(new String(codes, 0, n)).append(e).toString(), 5);
                }
                break;
            }
            default:
                // Unmatched codes go to the last stage with the remainder already taken.
                return dispatchTertiary(ctx, args);
        }
        return result;
    }
}
