/*
 * Keeps one shared store object and reaches it through a numbered dispatch: the creating call
 * makes it once from a context, and later calls return the same object. Almost every data
 * operation is abstract and left to the subclass that gets created. The concrete methods here only
 * forward to those operations under other names, or, in send, stamp a request with time and device
 * data before binding it to a handler. Callers must run the creating code before getInstance,
 * which otherwise returns null.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.lansabex.common.data.mail.EmailAddressInfo;

import java.util.ArrayList;

/**
 * The local mail store (search history, recipients, drafts and their files). The one instance is a
 * {@link MailStoreProxy} over the record database, made by code 72 with the application context and
 * handed out by code 71 and {@link #getInstance()}.
 */
public abstract class MailStore {
    /**
     * Null until the creating dispatch case runs; only that case assigns it, and nothing in this
     * class resets it.
     */
    private static MailStore instance;

    /**
     * Does not create the store: before the creating dispatch has run this returns null, so
     * callers that may run first should use the dispatch path with a context.
     */
    public static MailStore getInstance() {
        return instance;
    }

    /**
     * getInstance(int, ...), dispatchStatic, staticDispatch and lookup all hand the same code and
     * arguments to dispatch unchanged, so any of them can create or fetch the store.
     */
    public static Object getInstance(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object staticDispatch(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object lookup(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The code is reduced modulo a value derived from RuntimeState, and only the remainder
     * matters: 71 returns the current store, possibly null; 72 creates it if needed; every other
     * remainder returns null without side effects.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 71:
                return instance;
            case 72:
                // The null check sits inside the class lock so two threads asking at once cannot
                // both build a store; the thread that loses the race gets the winner's object.
                // Once a store exists, args is not read at all.
                synchronized (MailStore.class) {
                    if (instance == null) {
                        // args[0] must be a Context. The application context is kept rather than
                        // the given one, so an activity passed in is not held by the store. A
                        // non-Context argument fails with ClassCastException, but only on the
                        // first call.
                        instance = new MailStoreProxy(((Context) args[0]).getApplicationContext());
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    public abstract void updateByKey(Context context, String key);
    public abstract void updateState(String key, int state);
    public abstract int getCount();
    public abstract int markItems(Context context, long[] ids);
    public abstract int countById(long id);
    public abstract void removeByType(int type);
    public abstract void removeByKey(String key);
    public abstract int getUnreadCount();
    public abstract int deleteItems(Context context, long[] ids);
    public abstract int countByKey(String key);
    public abstract int updateId(long oldId, long newId);
    public abstract int restoreItems(Context context, long[] ids);
    public abstract int deleteById(Context context, long id);
    public abstract int deleteByKey(Context context, String key);
    public abstract void sendMessageRequest(Context context, MailRequest request, String target, String message, Handler handler);
    public abstract Cursor queryAll(Context context);
    public abstract Cursor queryByKey(Context context, String key);
    public abstract void sendListRequest(Context context, MailRequest request, ArrayList<String> addresses, Handler handler);
    public abstract Cursor queryById(long id);
    public abstract Cursor queryByType(Context context, int type);
    public abstract Cursor queryByAddress(String address);
    public abstract Cursor queryPending(Context context);
    public abstract Cursor queryRecent(Context context);

    // Sends a request its caller has filled (restore of mails): stamped and bound to the handler like the other requests.
    public void send(Context context, MailRequest request, Handler handler) {
        // The stamp is the wall-clock time in milliseconds as decimal text, so a request built
        // 1500 ms after the epoch would carry "1500"; the request object is changed in place.
        request.timestamp = String.valueOf(System.currentTimeMillis());
        // The device id and device profile are filled from IntentHelper with the caller's context
        // before binding, so the request is complete when the hook receives it together with the
        // handler.
        request.deviceId = (String) IntentHelper.invoke(598750, context);
        request.deviceInfo = IntentHelper.getDeviceProfile(context);
        ((AbstractRuntimeHook) AbstractRuntimeHook.getInstanceInternal(25761)).bind(request, handler);
    }

    // The recent entries of one type (the approval comment history asks by its action type).
    public Cursor queryRecent(Context context, int type) {
        // Differs from the one-argument queryRecent, which is abstract: this overload only passes
        // the type on to queryByType, so both return the same cursor for the same type.
        return queryByType(context, type);
    }
    public abstract Cursor queryByName(String name);
    public abstract Cursor queryContacts();
    public abstract Cursor queryByStatus(int status);
    public abstract Cursor queryByTypeAndKey(int type, String key);
    public abstract Cursor queryAccounts(Context context);
    public abstract long insertContact(Context context, String first, String second, String third, int type);
    public abstract long insertRecord(Context context, MailRecord record);
    public abstract long insertEntry(Context context, MailEntry entry);
    public abstract long insertKey(Context context, String key);
    public abstract long insertContactRecord(Context context, ContactRecord record);
    public abstract long insertPair(Context context, String first, String second);
    public abstract boolean exists(Context context, String key);
    public abstract Cursor queryFolder(Context context, int folder);
    public abstract Cursor querySender(Context context, String sender);
    public abstract Cursor queryUnsynced(Context context);
    public abstract Cursor queryAttachments(Context context, int type);
    public abstract Cursor queryDeleted(Context context);
    public abstract Cursor queryByAccount(Context context, int account);
    public abstract Cursor queryPage(Context context, int offset, int limit);
    public abstract Cursor queryDrafts(Context context);
    public abstract void clearAll();
    public abstract void cleanExpired();
    public abstract void resetAll(Context context);
    public abstract void deleteByAddress(String address);
    public abstract void clearCache();
    public abstract void removeByName(Context context, String name);
    public abstract void setFlag(String key, int flag);
    public abstract int updateRecord(long id, String first, String second, int flag);
    public abstract Object invoke(int operation, Object... args);
    public abstract long findId(String key, int type);
    public abstract void saveAddresses(Context context, ArrayList<EmailAddressInfo> addresses, int type);
    public abstract long insertTyped(Context context, int type, String key);
    public abstract boolean saveAccount(Context context, String first, boolean flag, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth);
    public abstract boolean updateAccount(Context context, String first, String second, String third, String fourth, String fifth);
    public abstract void saveAddress(Context context, String address, String name, int type);
    public abstract void saveSettings(Context context, String first, String second, String third, String fourth, String fifth, String sixth, String seventh);
    public abstract int updateContact(Context context, int id, String first, String second, int type);
    public abstract int updateField(long id, String value, int type);
    public abstract int deleteByType(Context context, int type);
    public abstract int markRead(Context context, long id);
    public abstract int updateEntry(Context context, long id, MailEntry entry);
    public abstract int deleteTyped(Context context, int type, String key);
    public abstract int updateContactRecord(Context context, ContactRecord record);
    public abstract int updateByPair(Context context, String first, String second);

    // the same jobs under the names their callers use
    public int countUnread() {
        return getUnreadCount();
    }

    public void removeAddress(String address) {
        deleteByAddress(address);
    }

    public void updateStatus(String key, int state) {
        updateState(key, state);
    }

    public Cursor queryAddress(String address) {
        return queryByAddress(address);
    }

    public Cursor queryByTypeAndName(int type, String name) {
        return queryByTypeAndKey(type, name);
    }

    public Cursor queryOne(int status) {
        return queryByStatus(status);
    }

    /**
     * The context is ignored; the result is exactly that of the one-argument queryByStatus.
     */
    public Cursor queryByStatus(Context context, int status) {
        return queryByStatus(status);
    }

    public void reset() {
        clearAll();
    }

    public void syncAll(Context context) {
        resetAll(context);
    }

    public void sendRequest(Context context, MailRequest request, String target, String message, Handler handler) {
        sendMessageRequest(context, request, target, message, handler);
    }

    /**
     * Same call as sendRequest; both pass their five arguments unchanged to sendMessageRequest.
     */
    public void sendQuery(Context context, MailRequest request, String target, String message, Handler handler) {
        sendMessageRequest(context, request, target, message, handler);
    }

    public void sendBatch(Context context, MailRequest request, ArrayList<String> addresses, Handler handler) {
        sendListRequest(context, request, addresses, handler);
    }

    public void saveRecord(Context context, String address, String name, int type) {
        saveAddress(context, address, name, type);
    }

    public Cursor queryCursor(Context context, int offset, int limit) {
        return queryPage(context, offset, limit);
    }

    /**
     * Returns the queryContacts cursor; no filtering is added here.
     */
    public Cursor queryOutbox() {
        return queryContacts();
    }

    /**
     * The int id is widened to long for deleteById, so negative ids pass through unchanged.
     */
    public int removeOne(Context context, int id) {
        return deleteById(context, id);
    }

    /**
     * Forwards to updateAccount, so the result is whatever that update reports, not a separate
     * save.
     */
    public boolean saveRecentContact(Context context, String first, String second, String third, String fourth, String fifth) {
        return updateAccount(context, first, second, third, fourth, fifth);
    }

    /**
     * Marks the mail by its id in decimal text with state -1; for example, id 42 becomes
     * updateState("42", -1). The context is not used.
     */
    public void markSendFailed(Context context, int mailId) {
        updateState(String.valueOf(mailId), -1);
    }

    /**
     * Stores the item by its type and file path only; other fields of the item are not written
     * here.
     */
    public long insertItem(Context context, InfoItem item) {
        return insertTyped(context, item.type, item.filePath);
    }

    /**
     * The Integer is unboxed and widened for queryById, so a null id throws NullPointerException;
     * the context is not used.
     */
    public Cursor queryByLabel(Context context, Integer id) {
        return queryById(id);
    }
}
