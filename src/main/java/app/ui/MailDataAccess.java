/*
 * Defines the data-access contract for mail and approval data: abstract queries that return
 * Cursors, request calls taking a Context and a BaseAttachment, counters and key-value setters.
 * One shared instance, an IpcProxy, is created lazily through getInstance and handleEvent. Many
 * concrete methods are aliases that pass their arguments unchanged to a single abstract method, so
 * a subclass implements only the abstract set; several aliases share one target, such as
 * loadHistory and requestRouteList, which both call trackEvent427. Three settings readers read
 * default shared preferences and AppSettings directly and skip the abstract layer.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;

public abstract class MailDataAccess {
    /**
     * The shared instance; null until the first getInstance call creates it.
     */
    public static MailDataAccess instance;

    public static MailDataAccess getInstance() {
        // The lookup goes through handleEvent with a code; if its remainder by the runtime divisor
        // matches no case, this returns null.
        return (MailDataAccess)MailDataAccess.handleEvent(167443, new Object[0]);
    }

    public static Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2D86ED1B ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 55: {
                // The first call creates the IpcProxy, and every later call returns that same
                // object.
                if (instance == null) {
                    instance = new IpcProxy();
                }
                return instance;
            }
        }
        return null;
    }

    public abstract void flushEvents();

    public abstract void putPair(String key, String value);

    /**
     * Most request methods take the shape Context, BaseAttachment, Object; the aliases further
     * down are the names other code calls them by.
     */
    public abstract void trackEvent360(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent342(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent418(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent358(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent361(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent6(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent7(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent411(Context context, BaseAttachment attachment, Object data);

    public abstract void syncById(Context context, String text, long value);

    public abstract void trackEvent412(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent426(Context context, BaseAttachment attachment, Object data);

    /**
     * The only request that also takes a TransactionRecord; requestDetail, requestDraft and
     * fetchApprovalBody all forward to it.
     */
    public abstract void trackEvent4(Context context, BaseAttachment attachment, TransactionRecord record, Object data);

    public abstract void updateCount(Context context, int value);

    public abstract void trackEvent374(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent8(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent170(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent238(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent3(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent423(Context context, BaseAttachment attachment, Object data, String text);

    public abstract void trackEvent171(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent428(Context context, BaseAttachment attachment, Object data);

    public abstract void syncItems(Context context, String text, ArrayList<Long> ids);

    /**
     * Paired with unregisterListener; attach and saveApprovalBody both forward to
     * registerListener.
     */
    public abstract void registerListener(MailMessage message);

    public abstract void unregisterListener(MailMessage message);

    public abstract int getPendingCount();

    public abstract int getItemCount();

    public abstract void putEntry(String key, String value);

    public abstract void resetState(Context context);

    public abstract void markUpdated();

    public abstract void trackEvent427(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent408(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent395(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent373(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent215(Context context, BaseAttachment attachment, Object data);

    public abstract void clearData(Context context);

    public abstract void updateItem(Context context, String key, String value);

    public abstract boolean setItemFlag(Context context, String key, boolean value);

    public abstract void trackEvent343(Context context, BaseAttachment attachment, Object data);

    public abstract void trackEvent359(Context context, BaseAttachment attachment, Object data);

    /**
     * Takes a Handler along with the records, the only member here that does.
     */
    public abstract void runBatch(FormState2 state, ArrayList<Record> records, Handler handler, int first, int second);

    /**
     * These return android Cursors, which hold their resources until close() is called.
     */
    public abstract Cursor queryByTypes(Context context, ArrayList<Integer> ids);

    public abstract Cursor queryById(Context context, long id);

    public abstract Cursor queryByKeys(String first, String second);

    public abstract Cursor queryItems(Context context, String first, String second);

    public abstract Cursor searchCursor(Context context, boolean flag, Cursor cursor, String text, ArrayList<Integer> ids);

    public abstract long getLastUpdateTime();

    public abstract Cursor queryRelatedItems(Context context, String first, String second);

    public abstract Cursor queryAll(Context context);

    public abstract boolean isAvailable(Context context);

    public abstract boolean containsItem(Context context, String first, String second);

    /**
     * Both countLqL and getCount return getPendingCount, not getItemCount.
     */
    public int countLqL() { return getPendingCount(); }

    /**
     * Passes the list straight on to queryByTypes.
     */
    public Cursor queryByIds(Context context, ArrayList<Integer> ids) { return queryByTypes(context, ids); }

    public int getCount() { return getPendingCount(); }

    public boolean saveMark(Context context, String key, boolean value) { return setItemFlag(context, key, value); }

    public void attach(MailMessage message) { registerListener(message); }

    public Cursor queryRecipients(String first, String second) { return queryByKeys(first, second); }

    /**
     * Forwards unchanged to syncItems.
     */
    public void processByTag(Context context, String text, ArrayList<Long> ids) { syncItems(context, text, ids); }

    public void processWithTag(Context context, BaseAttachment attachment, Object data, String text) { trackEvent423(context, attachment, data, text); }

    /**
     * filterCursor and filterByKeyword have the same body, so either name reaches searchCursor
     * with identical arguments.
     */
    public Cursor filterCursor(Context context, boolean flag, Cursor cursor, String text, ArrayList<Integer> ids) { return searchCursor(context, flag, cursor, text, ids); }

    public Cursor filterByKeyword(Context context, boolean flag, Cursor cursor, String text, ArrayList<Integer> ids) { return searchCursor(context, flag, cursor, text, ids); }

    public void requestDetail(Context context, BaseAttachment attachment, TransactionRecord record, Object data) { trackEvent4(context, attachment, record, data); }

    /**
     * The three-argument form passes null as the TransactionRecord, so trackEvent4 has to accept a
     * null record.
     */
    public void requestDetail(Context context, BaseAttachment attachment, Object data) { requestDetail(context, attachment, null, data); }

    public void requestDraft(Context context, BaseAttachment attachment, TransactionRecord record, Object data) { trackEvent4(context, attachment, record, data); }

    public void fetchApprovalBody(Context context, BaseAttachment attachment, TransactionRecord record, Object data) { trackEvent4(context, attachment, record, data); }

    // Request forms other callers use; each sends the request whose reply code their handler reads.
    public void requestData(Context context, BaseAttachment attachment, Object data) { trackEvent418(context, attachment, data); }
    /**
     * Each alias from here to the end of this group is one call with the same arguments in the
     * same order.
     */
    public void applyPqL(Context context, BaseAttachment attachment, Object data) { trackEvent3(context, attachment, data); }
    public void applyRqL(Context context, BaseAttachment attachment, Object data) { trackEvent408(context, attachment, data); }
    public void processSingle(Context context, BaseAttachment attachment, Object data) { trackEvent6(context, attachment, data); }
    public void processBatch(Context context, BaseAttachment attachment, Object data) { trackEvent7(context, attachment, data); }
    public void sendRequest(Context context, BaseAttachment attachment, Object data) { trackEvent238(context, attachment, data); }
    public void requestToggle(Context context, BaseAttachment attachment, Object data) { trackEvent373(context, attachment, data); }
    public void requestItem(Context context, BaseAttachment attachment, Object data) { trackEvent374(context, attachment, data); }
    public void loadList(Context context, BaseAttachment attachment, Object data) { trackEvent358(context, attachment, data); }
    public void saveList(Context context, BaseAttachment attachment, Object data) { trackEvent359(context, attachment, data); }
    /**
     * requestRouteList and loadHistory share trackEvent427, and requestRouteDetail and
     * searchHistory share trackEvent428.
     */
    public void requestRouteList(Context context, BaseAttachment attachment, Object data) { trackEvent427(context, attachment, data); }
    public void requestRouteDetail(Context context, BaseAttachment attachment, Object data) { trackEvent428(context, attachment, data); }
    public void loadHistory(Context context, BaseAttachment attachment, Object data) { trackEvent427(context, attachment, data); }
    public void searchHistory(Context context, BaseAttachment attachment, Object data) { trackEvent428(context, attachment, data); }
    public void fetchApprovalItem(Context context, BaseAttachment attachment, Object data) { trackEvent8(context, attachment, data); }
    public void submitAck(Context context, BaseAttachment attachment, Object data) { trackEvent215(context, attachment, data); }
    public void requestMarkRead(Context context, BaseAttachment attachment, Object data) { trackEvent411(context, attachment, data); }
    public void requestUpdate(Context context, BaseAttachment attachment, Object data) { trackEvent170(context, attachment, data); }
    /**
     * query and queryMessage both reach queryItems, while queryAttachments goes to
     * queryRelatedItems.
     */
    public Cursor query(Context context, String first, String second) { return queryItems(context, first, second); }
    public Cursor queryMessage(Context context, String first, String second) { return queryItems(context, first, second); }
    public Cursor queryAttachments(Context context, String first, String second) { return queryRelatedItems(context, first, second); }

    public void saveApprovalBody(MailMessage message) { registerListener(message); }

    // The read mode of the approval list, the server address and the sign-in token, from the shared settings.
    public int getReadMode() { return PreferenceManager.getDefaultSharedPreferences(MDApp.getAppContext()).getInt("ReadMode", 0); }
    /**
     * Both settings readers go through the AppSettings singleton with the given context.
     */
    public String resolveServerUrl(Context context, int state) { return AppSettings.getInstance().getServerUrl(context); }
    public String loadToken(Context context) { return AppSettings.getInstance().getAuthToken(context); }

    /**
     * Entry point for a code plus arguments, left for subclasses to implement.
     */
    public abstract Object dispatch(int n, Object... objectArray);
}
