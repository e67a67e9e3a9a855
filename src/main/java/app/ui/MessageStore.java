/*
 * Abstract contract for querying, counting, resolving and syncing message data. A single shared
 * instance starts as DefaultMessageStore, and getInstance goes through dispatchStatic, one of
 * whose cases returns that instance. Subclasses implement the Cursor queries, the fetch, sync,
 * push, download and upload starters that take a ConfigEntry and a Handler, and the status
 * accessors. resolveValue is the only concrete method.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.TimeZone;

public abstract class MessageStore {
  /**
   * Public and not final, so any code can replace the shared store. It is created when
   * MessageStore is first initialized.
   */
  public static MessageStore instance = new DefaultMessageStore();

  public static MessageStore getInstance() {
    return (MessageStore) dispatchStatic(45108);
  }

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
      case 42:
        return instance;
      default:
        return null;
    }
  }

  public abstract Cursor queryByName(Context c, String s);
  public abstract Cursor queryByKey(Context c, String s);
  public abstract int deleteByKey(Context c, String s);
  public abstract Cursor queryByTimeZone(Context c, TimeZone z);
  public abstract String getLabel(Context c);
  public abstract Cursor queryPage(Context c, int i);
  public abstract String getStringFor(Context c, int i);
  public abstract String formatCode(int i);
  public abstract boolean isReady();
  public abstract int getTotalCount(Context c);
  public abstract void setItems(ArrayList<ThreadInfo> r);
  public abstract void startFetch(Context c, ConfigEntry e, Handler i);
  public abstract Uri buildUri(Context c, ThreadInfo t);
  public abstract String resolveName(Context c, String s, String i);
  /**
   * Returns resolveName's result unless a subclass overrides it.
   */
  public String resolveValue(Context c, String s, String i) { return resolveName(c, s, i); }
  public abstract void startSync(Context c, ConfigEntry e, Handler i);
  public abstract void submitRequest(Context c, ConfigEntry e, String s, String i, String d, Handler r);
  public abstract boolean hasEntry(String s);
  public abstract void startPush(Context c, ConfigEntry e, Handler i);
  public abstract int getPendingCount(Context c);
  public abstract String getStatusText(Context c);
  public abstract int getVersion(Context c);
  public abstract String getAccountName();
  public abstract String getToken();
  public abstract void startDownload(Context c, ConfigEntry e, Handler i);
  public abstract int parseCount(String s);
  public abstract boolean isEnabled();
  public abstract void clearCache();
  public abstract void startUpload(Context c, ConfigEntry e, Handler i);
  public abstract int countByName(Context c, String s);
  public abstract void refresh();
  public abstract void applyFilter(Context c, StringConstants21 s, String i);
  public abstract boolean isCached(String s);
  public abstract void updateItem(Context c, BaseAttachment a, Object j);
  public abstract void sendRequest(Context c, BaseAttachment a, Handler i, int m, String n);
  public abstract boolean isSupported();
  /**
   * Abstract here, so each subclass supplies its own routing.
   */
  public abstract Object dispatch(int i, Object... args);
  public abstract int getSyncState(Context c);
  public abstract boolean isSignedIn();
}
