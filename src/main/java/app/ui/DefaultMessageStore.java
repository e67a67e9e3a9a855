/*
 * Implements MessageStore over the Android calendar provider. Queries read calendars, events and
 * today's instances through the context's ContentResolver. Every start, submit and send call ends
 * in requestSync, which asks for a manual, expedited sync and reports to the handler. The account
 * used by each status method is looked up again from AccountManager on every call. The cache,
 * items and filters maps live only in memory; clearCache empties all three, and refresh stores the
 * current account name for getAccountName.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimeZone;

// The device-calendar store behind MessageStore.getInstance(): calendars and events in CalendarContract.
public class DefaultMessageStore extends MessageStore {
  /**
   * Rows per page in queryPage: page i skips i*50 events, so page 2 starts at the 101st row.
   */
  private static final int PAGE_SIZE = 50;
  /**
   * The column order matters: resolveName reads index 6, which is _SYNC_ID.
   */
  private static final String[] CALENDAR_COLUMNS = new String[]{
      CalendarContract.Calendars._ID, CalendarContract.Calendars.NAME,
      CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.ACCOUNT_NAME,
      CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.Calendars.CALENDAR_COLOR,
      CalendarContract.Calendars._SYNC_ID};

  private final ArrayList<ThreadInfo> items = new ArrayList<>();
  private final HashMap<String, Object> cache = new HashMap<>();
  private final HashMap<String, String> filters = new HashMap<>();
  private String accountName;
  private String token;

  public DefaultMessageStore() {
  }

  /**
   * Picks the first account, in AccountManager's order, whose calendar sync state is above 0. A
   * state of 0 (not syncable) or a negative one (unknown) is skipped. Returns null when no account
   * qualifies.
   */
  private Account syncAccount(Context c) {
    for (Account account : AccountManager.get(c).getAccounts()) {
      if (ContentResolver.getIsSyncable(account, CalendarContract.AUTHORITY) > 0) {
        return account;
      }
    }
    return null;
  }

  /**
   * Always closes the cursor it is given, so callers must not use it afterwards. A null cursor
   * counts as 0.
   */
  private int count(Cursor cursor) {
    if (cursor == null) {
      return 0;
    }
    try {
      return cursor.getCount();
    } finally {
      cursor.close();
    }
  }

  /**
   * The handler message goes out whether or not a sync was requested: 0 means a request was made
   * and -1 means no syncable account. The sync itself runs later and does not message the handler.
   */
  private void requestSync(Context c, Handler handler) {
    Account account = syncAccount(c);
    if (account != null) {
      Bundle extras = new Bundle();
      extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
      extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
      ContentResolver.requestSync(account, CalendarContract.AUTHORITY, extras);
    }
    if (handler != null) {
      handler.sendEmptyMessage(account != null ? 0 : -1);
    }
  }

  @Override
  public Cursor queryByName(Context c, String s) {
    return c.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, CALENDAR_COLUMNS,
        CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{s}, null);
  }

  @Override
  public Cursor queryByKey(Context c, String s) {
    // Events are matched by _SYNC_ID, the sync id, and not by the local _ID.
    return c.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
        CalendarContract.Events._SYNC_ID + "=?", new String[]{s}, null);
  }

  @Override
  public int deleteByKey(Context c, String s) {
    return c.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
        CalendarContract.Events._SYNC_ID + "=?", new String[]{s});
  }

  // Today's events, from midnight to midnight in the given zone.
  @Override
  public Cursor queryByTimeZone(Context c, TimeZone z) {
    // The set calls keep today's date in zone z. begin is that midnight, and the end is a fixed 24
    // hours later.
    java.util.Calendar day = java.util.Calendar.getInstance(z);
    day.set(java.util.Calendar.HOUR_OF_DAY, 0);
    day.set(java.util.Calendar.MINUTE, 0);
    day.set(java.util.Calendar.SECOND, 0);
    day.set(java.util.Calendar.MILLISECOND, 0);
    long begin = day.getTimeInMillis();
    // An Instances URI takes the begin and end millis as path segments, so recurring events are
    // expanded within that range.
    Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
    android.content.ContentUris.appendId(builder, begin);
    android.content.ContentUris.appendId(builder, begin + 24L * 60 * 60 * 1000);
    return c.getContentResolver().query(builder.build(), null, null, null, CalendarContract.Instances.BEGIN);
  }

  @Override
  public String getLabel(Context c) {
    Account account = syncAccount(c);
    return account != null ? account.name : null;
  }

  @Override
  public Cursor queryPage(Context c, int i) {
    // Paging appends LIMIT and OFFSET to the sort-order string, with the newest start time first.
    return c.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null,
        CalendarContract.Events.DTSTART + " DESC LIMIT " + PAGE_SIZE + " OFFSET " + (i * PAGE_SIZE));
  }

  @Override
  public String getStringFor(Context c, int i) {
    return c.getString(i);
  }

  // A calendar colour as #RRGGBB.
  @Override
  public String formatCode(int i) {
    // The mask drops the alpha byte, so 0xFF3366CC becomes #3366CC.
    return String.format("#%06X", i & 0xFFFFFF);
  }

  @Override
  public boolean isReady() {
    // Uses the application context, so no caller context is needed.
    return syncAccount(MDApp.getAppContext()) != null;
  }

  @Override
  public int getTotalCount(Context c) {
    return count(c.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
        new String[]{CalendarContract.Events._ID}, null, null, null));
  }

  @Override
  public void setItems(ArrayList<ThreadInfo> r) {
    this.items.clear();
    if (r != null) {
      this.items.addAll(r);
    }
  }

  @Override
  public void startFetch(Context c, ConfigEntry e, Handler i) {
    requestSync(c, i);
  }

  @Override
  public Uri buildUri(Context c, ThreadInfo t) {
    // groupId is appended as the path segment, so the provider reads it as the event's row id.
    return Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, t.groupId);
  }

  // The calendar's sync id of the calendar named s in account i.
  @Override
  public String resolveName(Context c, String s, String i) {
    Cursor cursor = c.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, CALENDAR_COLUMNS,
        CalendarContract.Calendars.NAME + "=? AND " + CalendarContract.Calendars.ACCOUNT_NAME + "=?", new String[]{s, i}, null);
    if (cursor == null) {
      return null;
    }
    try {
      // moveToFirst returns false when no calendar matches. The cursor is closed on both paths.
      return cursor.moveToFirst() ? cursor.getString(6) : null;
    } finally {
      cursor.close();
    }
  }

  @Override
  public void startSync(Context c, ConfigEntry e, Handler i) {
    requestSync(c, i);
  }

  @Override
  public void submitRequest(Context c, ConfigEntry e, String s, String i, String d, Handler r) {
    // Stores i under key s, where hasEntry and isCached then find it.
    this.cache.put(s, i);
    requestSync(c, r);
  }

  @Override
  public boolean hasEntry(String s) {
    return this.cache.containsKey(s);
  }

  @Override
  public void startPush(Context c, ConfigEntry e, Handler i) {
    requestSync(c, i);
  }

  @Override
  public int getPendingCount(Context c) {
    // DIRTY marks events changed locally and not yet synced. Projecting only _ID keeps the
    // counting query small.
    return count(c.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
        new String[]{CalendarContract.Events._ID}, CalendarContract.Events.DIRTY + "=?", new String[]{"1"}, null));
  }

  @Override
  public String getStatusText(Context c) {
    Account account = syncAccount(c);
    if (account == null) {
      return null;
    }
    return ContentResolver.isSyncActive(account, CalendarContract.AUTHORITY) ? account.name : account.type;
  }

  @Override
  public int getVersion(Context c) {
    return android.os.Build.VERSION.SDK_INT;
  }

  @Override
  public String getAccountName() {
    // Until refresh has stored a name, this falls back to a fresh account lookup.
    return this.accountName != null ? this.accountName : getLabel(MDApp.getAppContext());
  }

  @Override
  public String getToken() {
    return this.token;
  }

  @Override
  public void startDownload(Context c, ConfigEntry e, Handler i) {
    requestSync(c, i);
  }

  @Override
  public int parseCount(String s) {
    // Null, empty or non-numeric text gives 0. Surrounding spaces are trimmed first, so " 12 "
    // parses as 12.
    if (TextUtils.isEmpty(s)) {
      return 0;
    }
    try {
      return Integer.parseInt(s.trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  @Override
  public boolean isEnabled() {
    Account account = syncAccount(MDApp.getAppContext());
    // Enabled means there is a syncable account and that account also syncs automatically.
    return account != null && ContentResolver.getSyncAutomatically(account, CalendarContract.AUTHORITY);
  }

  @Override
  public void clearCache() {
    this.cache.clear();
    this.items.clear();
    this.filters.clear();
  }

  @Override
  public void startUpload(Context c, ConfigEntry e, Handler i) {
    requestSync(c, i);
  }

  @Override
  public int countByName(Context c, String s) {
    return count(queryByName(c, s));
  }

  @Override
  public void refresh() {
    Account account = syncAccount(MDApp.getAppContext());
    this.accountName = account != null ? account.name : null;
  }

  @Override
  public void applyFilter(Context c, StringConstants21 s, String i) {
    // The key is s's string form, so a null s is stored under "null".
    this.filters.put(String.valueOf(s), i);
  }

  @Override
  public boolean isCached(String s) {
    // This differs from hasEntry: a key mapped to null counts as present there but not as cached
    // here.
    return this.cache.get(s) != null;
  }

  @Override
  public void updateItem(Context c, BaseAttachment a, Object j) {
    // The key is the attachment's string form, so attachments with equal strings share one entry.
    // Only a Handler value also starts a sync.
    this.cache.put(String.valueOf(a), j);
    if (j instanceof Handler) {
      requestSync(c, (Handler) j);
    }
  }

  @Override
  public void sendRequest(Context c, BaseAttachment a, Handler i, int m, String n) {
    // The attachment is stored under n and replaces any earlier value for that key.
    this.cache.put(n, a);
    requestSync(c, i);
  }

  @Override
  public boolean isSupported() {
    return true;
  }

  @Override
  public Object dispatch(int i, Object... args) {
    // Hands the same id and arguments to MessageStore's static dispatcher.
    return MessageStore.dispatchStatic(i, args);
  }

  // -3 when no account syncs the calendar, 1 while a sync runs, 0 otherwise.
  @Override
  public int getSyncState(Context c) {
    Account account = syncAccount(c);
    if (account == null) {
      return -3;
    }
    return ContentResolver.isSyncActive(account, CalendarContract.AUTHORITY) ? 1 : 0;
  }

  @Override
  public boolean isSignedIn() {
    return syncAccount(MDApp.getAppContext()) != null;
  }
}
