/*
 * Declares the store the rest of the app works through and keeps one shared CacheStoreImpl in a
 * static field. dispatchStatic creates that instance on first use in both of its handled branches.
 * One branch returns the instance; the other also runs StoreSetup and then returns null.
 * getInstance and init are the entry points that reach it. Almost every member is abstract. The
 * concrete methods after the abstract list only reshape argument lists and forward to an abstract
 * member, so their behavior comes entirely from the subclass.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;

public abstract class CacheStore {
    /**
     * As a static final boolean constant, its value is inlined by javac wherever it is tested.
     */
    public static final boolean ENABLED = true;
    /**
     * Null until a handled branch of dispatchStatic first runs. Both branches create it only when
     * it is null, so later calls reuse the same object.
     */
    public static CacheStoreImpl instance;

    /**
     * Alias for dispatchStatic that passes the opcode and arguments through unchanged.
     */
    public static Object lookup(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * The branch is the remainder of opcode against a constant combined with
     * RuntimeState.initCachedValue(), so which case an opcode reaches depends on that runtime
     * value. Any remainder other than the two handled ones returns null without touching the
     * instance.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        CacheStoreImpl store = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 183:
                if (instance == null) {
                    instance = new CacheStoreImpl();
                }
                store = instance;
                break;
            // Makes sure the instance exists and then runs StoreSetup. Because store is left null,
            // this branch returns null to its caller.
            case 184:
                {
                    Context context = (Context) args[0];
                    if (instance == null) {
                        instance = new CacheStoreImpl();
                    }
                    StoreSetup.dispatchStatic(244649);
                    break;
                }
            default:
                return null;
        }
        return store;
    }

    /**
     * The cast passes a null through without error, so this returns the shared instance only when
     * its opcode reaches the returning branch.
     */
    public static CacheStore getInstance() {
        return (CacheStore) dispatchStatic(6621);
    }

    public static void init(Context context) {
        // The context travels to dispatchStatic as args[0].
        dispatchStatic(283456, context);
    }

    public abstract int countAddresses(String name);
    public abstract void removeAt(int index);
    public abstract void sendMail(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    /**
     * Target of the six-argument query overload, which passes every argument through unchanged.
     * selectionArgs is an empty array when the caller gives none.
     */
    public abstract Cursor queryItems(Context context, int type, ArrayList<Integer> ids, String[] columns, int limit, String... selectionArgs);
    public abstract String[] getNames(Context context);
    public abstract void removeKey(Context context, String key);
    public abstract void openAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String buildDeleteInfo(long[] ids);
    public abstract void sendRequest(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContentWithSize(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4, int id5);
    public abstract void request(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContent(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, String s);
    @Deprecated
    public abstract void setFlag(Context context, String s, boolean b);
    public abstract void deleteAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String getLabel(Context context, int id);
    public abstract void sendCancelRequest(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void sendAuthorized(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByKey(Context context, String s);
    public abstract void applySpamSetting(Context context, String s, String s1, int id);
    public abstract void sendPlain(Context context, BaseAttachment attachment, Object tag);
    public abstract int deleteByKeys(Context context, int id, String[] keys);
    public abstract void start();
    @Deprecated
    public abstract void sendSecure(Context context, BaseAttachment attachment, Object tag);
    public abstract void loadAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryPage(Context context, int id, int num);
    public abstract boolean hasItems(Context context, int id);
    public abstract void setTimestamp(Context context, int id, String s, long l);
    public abstract void loadConfig(Context context, BaseAttachment attachment, Object tag);
    /**
     * Overload of save taking a LoginInfo and returning a Uri. The three-argument save(Context,
     * String, String) further down is a separate method, used by saveInvite.
     */
    public abstract Uri save(Context context, LoginInfo loginInfo);
    public abstract void sendSnoozeRequest(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void saveConfig(Context context, BaseAttachment attachment, Object tag);
    /**
     * One of four queryCursor overloads, told apart only by their parameter types.
     */
    public abstract Cursor queryCursor(Context context, int id, int num);
    public abstract boolean containsKey(Context context, String s);
    public abstract void updateCategory(Context context, int id, String s, String s1);
    public abstract void submit(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryAll(Context context);
    public abstract void addRestorable(Restorable restorable);
    public abstract void clearAll(Context context);
    public abstract void requestAuthorization(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor openCursor(Context context, int id, int num);
    public abstract boolean moveToRow(Cursor cursor, int row);
    public abstract void setEnabled(Context context, int id, boolean b);
    public abstract void requestBccCheck(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor filterCursor(Context context, boolean flag, Cursor source, String filter, int limit, boolean b1, boolean b2);
    public abstract void saveNoteMinimized(Context context, String s, boolean b);
    public abstract void sendGovEmail(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryItem(Context context, int id, int num);
    public abstract boolean isValidAddress(String s);
    /**
     * Reached from setMailRead, which narrows its long id to int before calling.
     */
    public abstract void refreshMessage(Context context, int id, boolean b1, boolean b2);
    public abstract void requestData(Context context, BaseAttachment attachment, Object tag);
    /**
     * findRecord calls this with its own context dropped and null as the last argument, so s8 is
     * null on that path.
     */
    public abstract MutableRecord lookupContact(String s, String s1, String s2, String s3, String s4, String s5, int id, String s6, String s7, String s8);
    public abstract void delete(Context context, BaseAttachment attachment, Object tag);
    public abstract void send(Context context, BaseAttachment attachment, Object tag);
    public abstract Handler getMainHandler();
    public abstract void bindAdapter(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void sendBulk(Context context, BaseAttachment attachment, Object tag);
    /**
     * syncMails forwards here after unboxing its Integer state to int.
     */
    public abstract int refreshMessages(Context context, int id, int id2, long[] ids);
    public abstract void stop();
    public abstract void requestInit(Context context, BaseAttachment attachment, Object tag);
    public abstract void checkAddresses(Context context, BaseAttachment attachment, Object tag);
    public abstract int copyItems(Context context, int id, int id2, long[] ids);
    public abstract void pause();
    public abstract void saveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract int updateValue(Context context, String s, String s1, String s2);
    public abstract void resume();
    public abstract void fetchAddressInfo(Context context, BaseAttachment attachment, Object tag);
    public abstract void updateRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract Cursor queryMailCounts(Context context);
    public abstract void sendMailDirect(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract void scheduleTask(int id, Object value, long delay);
    public abstract void searchAddresses(Context context, BaseAttachment attachment, Object tag);
    public abstract int getMailCount(Context context, int id, ArrayList<Integer> ids, int state);
    public abstract void reset();
    public abstract void loadAddresses(Context context, BaseAttachment attachment, Object tag);
    public abstract void verifyAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryMailInfo(Context context, int id, int num);
    public abstract boolean isEmpty(Cursor cursor);
    public abstract void processMessage(Context context, int id, String s, ArrayList<Long> ids);
    public abstract void dispatchPayload(Context context, BaseAttachment attachment, Object tag);
    public abstract String normalize(String s);
    public abstract void submitTrialRequest(Context context, BaseAttachment attachment, Object tag);
    public abstract void submitRequest(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryRecent(Context context, int id, int num);
    public abstract boolean isReady(Context context);
    public abstract void setEntry(Context context, int id, String s, int id1, boolean b);
    public abstract void sendLegacyAck(Context context, BaseAttachment attachment, Object tag);
    /**
     * Used by queryCount, which owns and closes the returned cursor and treats a null return as
     * zero rows.
     */
    public abstract Cursor query(Context context, String s, String s1);
    public abstract void putSharedEntry(Context context, String s, String s1, String s2);
    public abstract void sendAck(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryCategories(Context context);
    public abstract void sendMailWithKey(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract void sendActionRequest(Context context, BaseAttachment attachment, Object tag);
    public abstract ContentRecord parseContent(String s);
    public abstract void storeMailInfo(Context context, BaseAttachment attachment, Object tag);
    public abstract void storeMailRefresh(Context context, BaseAttachment attachment, Object tag);
    public abstract int getFolderUnreadCount(Context context, int id);
    public abstract ListItemData parseListItem(String s);
    public abstract void requestSpellCheck(Context context, BaseAttachment attachment, Object tag);
    /**
     * Instance-level counterpart of dispatchStatic. Each concrete store supplies its own handling
     * of opcode and args.
     */
    public abstract Object dispatch(int opcode, Object... args);
    public abstract void setTime(int id, long l);
    public abstract void sendMailWithKeyDirect(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract Cursor queryUnread(Context context, int id, int num);
    /**
     * Overloaded by isValid(String) further down; the argument type decides which one is bound.
     */
    public abstract boolean isValid(long l);
    public abstract void setNote(Context context, int id, long l, String s);
    public abstract void requestTranslate(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryNotifyCursor(Context context, int id);
    public abstract boolean isOpen();
    public abstract void deleteById(Context context, int id);
    public abstract void requestSummary(Context context, BaseAttachment attachment, Object tag);
    /**
     * CursorIndexOutOfBoundsException is unchecked, so the declaration only documents that a bad
     * row or column can throw it; callers aren't forced to catch it.
     */
    public abstract int getChildCount(Cursor cursor, int column) throws CursorIndexOutOfBoundsException;
    public abstract void flush();
    public abstract void requestAsync(Context context, BaseAttachment attachment, Object tag);
    public abstract void submitMailWithSubject(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract int countUnread(Context context, int id);
    public abstract ContentRecord findContent(String s);
    public abstract void requestWithHandler(Context context, BaseAttachment attachment, Object tag);
    public abstract void requestWithQuery(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri saveContent(Context context, ContentRecord content);
    /**
     * Common target of the Handler-taking helper methods at the end, which pass their Handler in
     * as the Object tag.
     */
    public abstract void sendPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void requestWithCallback(Context context, BaseAttachment attachment, Object tag);
    public abstract int updateNote(Context context, long l, String s);
    /**
     * Overloaded by clearCache(Context); the no-argument form is a separate method that
     * implementations must provide.
     */
    public abstract void clearCache();
    public abstract void sendMailFolderList(Context context, BaseAttachment attachment, Object tag);
    public abstract void fetchAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryByType(Context context, int id);
    public abstract void addListItem(ListItemData item);
    public abstract void prepare(Context context);
    public abstract void sendMailInitialize(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryColumns(Context context, int id, String[] columns, int id1);
    public abstract String[] listValues(Context context, boolean b, String s, int id);
    public abstract void putEntry(Context context, String s);
    public abstract void sendMailPolling(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContentWithOptions(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4);
    public abstract void syncCategories(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void fetchMailBody(Context context, BaseAttachment attachment, Object tag);
    public abstract Handler getWorkerHandler();
    public abstract void requestSearch(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void requestLargeAuthInfo(Context context, BaseAttachment attachment, Object tag);
    public abstract String resolve(String s);
    public abstract void fetchMail(Context context, BaseAttachment attachment, Object tag);
    public abstract void indexAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String resolveName(Context context, String s);
    public abstract void enqueue(Context context, BaseAttachment attachment, int id, Object tag);
    public abstract void reloadAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByName(Context context, String s);
    public abstract String[] listValuesFiltered(Context context, boolean b, String s, boolean b1);
    public abstract void putValue(Context context, String s, String s1);
    public abstract void registerAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryFolders(Context context);
    public abstract void setStoreListener(StoreListener listener);
    public abstract void rebuild(Context context);
    public abstract void unregisterAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor querySelection(Context context, int id, int num);
    public abstract boolean isKnownAddress(String s);
    public abstract void linkAttachment(Context context, BaseAttachment attachment, Object tag);
    @Deprecated
    public abstract int countByName(Context context, String s);
    /**
     * Overloaded by refresh(Context) below. The two are separate abstract methods.
     */
    public abstract void refresh();

    // The application's start and end: the store is loaded for the signed-in account, refreshed, and cleared.
    public abstract void load(Context context);

    public abstract void refresh(Context context);

    public abstract void clear();
    public abstract void unlinkAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void resolveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    @Deprecated
    public abstract Cursor getFolderCursor(Context context);
    public abstract void removeRestorable(Restorable restorable);
    public abstract void flushCache(Context context);
    public abstract void starAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByPath(Context context, String s);
    /**
     * saveInvite forwards its key and value here unchanged, as s and s1.
     */
    public abstract void save(Context context, String s, String s1);
    public abstract void unstarAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int deleteItems(Context context, long[] ids);
    public abstract void release();
    public abstract void scheduleAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void fetchRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract String lookupValue(Context context, String s);
    public abstract void publishAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void unpublishAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String unescape(String s);
    public abstract void inspectAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void measureAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int getContentType(ContentRecord content);
    public abstract void scheduleRetry(int id, int id2, long l, int id3);
    public abstract void refreshAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void submitMail(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);

    // Members the mail, widget and compose screens call on the store.
    public abstract void resetState();
    public abstract Object getCurrentTask();
    /**
     * Returns an int, unlike the Cursor-returning query overloads. The parameter list decides
     * which form a call binds to.
     */
    public abstract int query(Context context, int id, ArrayList<Integer> ids, int id1);
    public abstract void deleteEntry(Context context, int id, String s, long l);
    public abstract Cursor queryAttachments(Context context, String s);
    public abstract String getKeyFor(String s);
    public abstract String getValueFor(String s);
    public abstract void scheduleRefresh(int id, long l);
    public abstract String normalizeName(String s);
    public abstract Cursor createSearchResult(Context context, boolean b, Cursor cursor, String s, int id, boolean b1, boolean b2);
    public abstract AttachmentRecord getReadContent(String s);
    public abstract AttachmentRecord getRecord(String s);
    /**
     * Second enqueue overload, keyed by int and PageData instead of a context and attachment.
     */
    public abstract void enqueue(int id, PageData data, long l);
    public abstract void initialize(Context context);
    public abstract void clearPending();
    public abstract Cursor queryCursor(Context context, String s);
    public abstract String getAddress(String s);
    public abstract String resolveNames(String s);
    public abstract String loadSubject(Context context, String s);
    public abstract void sendDelayedMessage(int id, long l);
    public abstract String getDisplayName(String s);
    public abstract String getSubject(Context context, String s);
    public abstract Cursor requery(Context context, boolean b, Cursor cursor, String s, int id, boolean b1, boolean b2);
    public abstract String getCacheValue(Context context, String s);
    public abstract void resendMail(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag);
    public abstract boolean isInitialized();
    public abstract Object getClient();
    public abstract Cursor queryCursor(Context context, String s, String s1);
    public abstract void reload();
    public abstract Cursor queryMails(Context context, int id, ArrayList<Integer> ids, String[] columns, int id1);
    public abstract Cursor queryCursor(Context context, int id, ArrayList<Integer> ids, String[] columns, int id1);
    public abstract void store(Context context, String s, String s1, String s2);
    public abstract AttachmentRecord findByKey(String s);
    public abstract void update(Context context, int id, boolean b);
    /**
     * Overload of sendAck that also takes an AttachmentRecord. The three-argument form declared
     * earlier takes only the attachment and tag.
     */
    public abstract void sendAck(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag);
    public abstract void storeCache(Context context, String s);
    public abstract String formatTitle(Context context, String s);
    public abstract int getUnreadCount(Context context, int id, ArrayList<Integer> ids, int id1);
    public abstract String convertSubject(Context context, String s);
    public abstract String formatContent(Context context, String s);
    public abstract void requestWithResult(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag);
    public abstract void requestWithUrl(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag);
    public abstract void setCount(int id, long l);
    public abstract void requestSignature(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract boolean isAllowed(String s);
    public abstract Cursor queryMessages(Context context, String s);
    public abstract String parseName(String s);
    public abstract String parseEmail(String s);
    public abstract boolean isValid(String s);
    public abstract void saveMailBody(AttachmentRecord record);
    public abstract void clearEntries(Context context);
    public abstract int deleteByIds(Context context, long[] ids);
    public abstract void clearCache(Context context);
    public abstract void schedule(int id, long delay);
    /**
     * Overload of setEntry without a context; the five-argument form declared earlier is separate.
     */
    public abstract void setEntry(int id, long l);
    // The forms other callers use for the requests and mail operations above.
    public void saveInvite(Context context, String key, String value) {
        // Argument order is kept: key becomes s and value becomes s1 of save.
        save(context, key, value);
    }

    public void setMailRead(Context context, long id, boolean read, boolean notify) {
        // The (int) cast keeps only the low 32 bits of id, so 4294967297 reaches refreshMessage as
        // 1. read and notify map to b1 and b2 in that order.
        refreshMessage(context, (int) id, read, notify);
    }

    public Cursor query(Context context, int type, ArrayList<Integer> ids, String[] columns, int limit, String... selectionArgs) {
        // Same parameters as queryItems and a straight pass-through. A query call with an int
        // type, a list and a String[] of columns binds here rather than to the four-argument int
        // form.
        return queryItems(context, type, ids, columns, limit, selectionArgs);
    }

    public int queryCount(Context context, String s, String s1) {
        // Gets its count from the cursor's row count; a cursor with 3 rows returns 3. A null
        // cursor gives 0, and the finally block closes the cursor even if getCount throws.
        Cursor cursor = query(context, s, s1);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public void sendNack(Context context, JsonPayloadBuilder payload, Handler handler) {
        // This and each following Handler-taking helper pass context, payload and the Handler (as
        // tag) to sendPayload. Their behavior therefore depends only on sendPayload and the
        // payload, not on which name is called.
        sendPayload(context, payload, handler);
    }

    public void requestNote(Context context, JsonPayloadBuilder payload, Handler handler) {
        sendPayload(context, payload, handler);
    }

    public void sendNote(Context context, JsonPayloadBuilder payload, Handler handler) {
        sendPayload(context, payload, handler);
    }

    public void sendRequest(Context context, JsonPayloadBuilder payload, Handler handler, ResultCallback5 callback) {
        sendPayload(context, payload, handler);
    }

    public void queueSend(Context context, JsonPayloadBuilder payload, Handler handler, ResultCallback5 callback) {
        sendPayload(context, payload, handler);
    }

    public void queueSendHold(Context context, JsonPayloadBuilder payload, Handler handler, ResultCallback5 callback) {
        sendPayload(context, payload, handler);
    }

    public void queueSendAttachments(Context context, JsonPayloadBuilder payload, Handler handler, ResultCallback5 callback) {
        sendPayload(context, payload, handler);
    }

    public void fetch(Context context, JsonPayloadBuilder payload, Handler handler) {
        sendPayload(context, payload, handler);
    }

    public void copyMails(Context context, JsonPayloadBuilder payload, Handler handler) {
        // copyMails and moveMails reach the same sendPayload call, so any difference between copy
        // and move has to be carried by the payload.
        sendPayload(context, payload, handler);
    }

    public void moveMails(Context context, JsonPayloadBuilder payload, Handler handler) {
        sendPayload(context, payload, handler);
    }

    public MutableRecord findRecord(Context context, String s, String s1, String s2, String s3, String s4, int id, String s5, String s6, String s7) {
        // Drops context, shifts s through s7 and id into lookupContact's first nine parameters,
        // and fills the tenth with null.
        return lookupContact(s, s1, s2, s3, s4, s5, id, s6, s7, null);
    }

    public int deleteMails(Context context, int account, int mode, long[] ids) {
        // Forwards only context and ids; the int returned is whatever deleteItems returns.
        return deleteItems(context, ids);
    }

    public int syncMails(Context context, int account, Integer state, long[] ids) {
        // state is unboxed when passed as an int, so a null state throws NullPointerException
        // before refreshMessages runs.
        return refreshMessages(context, account, state, ids);
    }
}
