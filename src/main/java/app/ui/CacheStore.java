package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;

public abstract class CacheStore {
    public static final boolean ENABLED = true;
    public static CacheStoreImpl instance;

    public static Object lookup(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        CacheStoreImpl store = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 183:
                if (instance == null) {
                    instance = new CacheStoreImpl();
                }
                store = instance;
                break;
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

    public static CacheStore getInstance() {
        return (CacheStore) dispatchStatic(6621);
    }

    public static void init(Context context) {
        dispatchStatic(283456, context);
    }

    public abstract int indexOfName(String name);
    public abstract void removeAt(int index);
    public abstract void submitRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract Cursor queryItems(Context context, int type, ArrayList<Integer> ids, String[] columns, int limit, String... selectionArgs);
    public abstract String[] getNames(Context context);
    public abstract void removeKey(Context context, String key);
    public abstract void openAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String joinIds(long[] ids);
    public abstract void closeAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContentWithSize(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4, int id5);
    public abstract void createAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContent(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, String s);
    @Deprecated
    public abstract void setFlag(Context context, String s, boolean b);
    public abstract void deleteAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String getLabel(Context context, int id);
    public abstract void postPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void updateAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByKey(Context context, String s);
    public abstract void putValueWithType(Context context, String s, String s1, int id);
    public abstract void copyAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int deleteByKeys(Context context, int id, String[] keys);
    public abstract void start();
    @Deprecated
    public abstract void moveAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void loadAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryPage(Context context, int id, int num);
    public abstract boolean hasItems(Context context, int id);
    public abstract void setTimestamp(Context context, int id, String s, long l);
    public abstract void renameAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri saveLogin(Context context, LoginInfo loginInfo);
    public abstract void putPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void shareAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryRange(Context context, int id, int num);
    public abstract boolean containsKey(Context context, String s);
    public abstract void setPair(Context context, int id, String s, String s1);
    public abstract void previewAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryAll(Context context);
    public abstract void addRestorable(Restorable restorable);
    public abstract void clearAll(Context context);
    public abstract void printAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryChildren(Context context, int id, int num);
    public abstract boolean moveToRow(Cursor cursor, int row);
    public abstract void setEnabled(Context context, int id, boolean b);
    public abstract void exportAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor filterCursor(Context context, boolean flag, Cursor source, String filter, int limit, boolean b1, boolean b2);
    public abstract void setNamedFlag(Context context, String s, boolean b);
    public abstract void importAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryHistory(Context context, int id, int num);
    public abstract boolean isValidName(String s);
    public abstract void setStates(Context context, int id, boolean b1, boolean b2);
    public abstract void archiveAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract MutableRecord createRecord(String s, String s1, String s2, String s3, String s4, String s5, int id, String s6, String s7, String s8);
    public abstract void restoreAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void syncAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Handler getMainHandler();
    public abstract void patchPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void uploadAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int moveItems(Context context, int id, int id2, long[] ids);
    public abstract void stop();
    public abstract void downloadAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void queueAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int copyItems(Context context, int id, int id2, long[] ids);
    public abstract void pause();
    public abstract void saveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract int updateValue(Context context, String s, String s1, String s2);
    public abstract void resume();
    public abstract void cancelAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void updateRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract Cursor queryActive(Context context);
    public abstract void deleteRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract void schedule(int id, Object value, long delay);
    public abstract void retryAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int updateStates(Context context, int id, ArrayList<Integer> ids, int state);
    public abstract void reset();
    public abstract void pauseAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void verifyAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryPending(Context context, int id, int num);
    public abstract boolean isEmpty(Cursor cursor);
    public abstract void assignItems(Context context, int id, String s, ArrayList<Long> ids);
    public abstract void resumeAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String normalize(String s);
    public abstract void encryptAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void decryptAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryRecent(Context context, int id, int num);
    public abstract boolean isReady(Context context);
    public abstract void setEntry(Context context, int id, String s, int id1, boolean b);
    public abstract void compressAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByPair(Context context, String s, String s1);
    public abstract void putTriple(Context context, String s, String s1, String s2);
    public abstract void extractAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryFavorites(Context context);
    public abstract void approveRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract void scanAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract ContentRecord parseContent(String s);
    public abstract void tagAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void flagAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int countByType(Context context, int id);
    public abstract ListItemData parseListItem(String s);
    public abstract void markAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Object dispatch(int opcode, Object... args);
    public abstract void setTime(int id, long l);
    public abstract void rejectRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract Cursor queryUnread(Context context, int id, int num);
    public abstract boolean isExpired(long l);
    public abstract void setNote(Context context, int id, long l, String s);
    public abstract void pinAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryById(Context context, int id);
    public abstract boolean isOpen();
    public abstract void clearType(Context context, int id);
    public abstract void lockAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int getIntAt(Cursor cursor, int column) throws CursorIndexOutOfBoundsException;
    public abstract void flush();
    public abstract void unlockAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void cancelRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
    public abstract int countUnread(Context context, int id);
    public abstract ContentRecord findContent(String s);
    public abstract void hideAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void showAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri saveContent(Context context, ContentRecord content);
    public abstract void sendPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void convertAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract int updateNote(Context context, long l, String s);
    public abstract void clearCache();
    public abstract void forwardAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void fetchAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    public abstract Cursor queryByType(Context context, int id);
    public abstract void addListItem(ListItemData item);
    public abstract void prepare(Context context);
    public abstract void replaceAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryColumns(Context context, int id, String[] columns, int id1);
    public abstract String[] listValues(Context context, boolean b, String s, int id);
    public abstract void addKey(Context context, String s);
    public abstract void signAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Uri insertContentWithOptions(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4);
    public abstract void queuePayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void validateAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Handler getWorkerHandler();
    public abstract void uploadPayload(Context context, JsonPayloadBuilder payload, Object tag);
    public abstract void cacheAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String escape(String s);
    public abstract void evictAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void indexAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract String resolveName(Context context, String s);
    public abstract void sendAttachmentPart(Context context, BaseAttachment attachment, int id, Object tag);
    public abstract void reloadAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByName(Context context, String s);
    public abstract String[] listValuesFiltered(Context context, boolean b, String s, boolean b1);
    public abstract void putValue(Context context, String s, String s1);
    public abstract void registerAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryArchived(Context context);
    public abstract void setStoreListener(StoreListener listener);
    public abstract void rebuild(Context context);
    public abstract void unregisterAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor querySelection(Context context, int id, int num);
    public abstract boolean isKnown(String s);
    public abstract void linkAttachment(Context context, BaseAttachment attachment, Object tag);
    @Deprecated
    public abstract int countByName(Context context, String s);
    public abstract void refresh();

    // The application's start and end: the store is loaded for the signed-in account, refreshed, and cleared.
    public abstract void load(Context context);

    public abstract void refresh(Context context);

    public abstract void clear();
    public abstract void unlinkAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract void resolveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback);
    @Deprecated
    public abstract Cursor queryLegacy(Context context);
    public abstract void removeRestorable(Restorable restorable);
    public abstract void cleanUp(Context context);
    public abstract void starAttachment(Context context, BaseAttachment attachment, Object tag);
    public abstract Cursor queryByAddress(Context context, String s);
    public abstract void renameKey(Context context, String s, String s1);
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
    public abstract void syncRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag);
}
