package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.CalendarContract;

import com.lansabex.common.app.MDApp;

/**
 * The app's calendar sync account: its account type, the event type and default calendar id the
 * calendar rows use, and the sync requests the push handlers and settings screens start.
 */
public class CalendarSync {
    /** Type of the app's sync accounts (hidden text shared with the account screens). */
    public static final String ACCOUNT_TYPE = StringConstants3.ACCOUNT_TYPE;
    /** Owner type of the app's calendar events (hidden text). */
    public static final String EVENT_TYPE = StringCipher.decode("");
    /** Row id of the app's default calendar. */
    public static final long DEFAULT_ID = 1L;

    /** Requests a calendar sync with the default extras. */
    public static void runDefaultTask() {
        dispatchTask(14, MDApp.getAppContext(), CalendarContract.AUTHORITY, new Bundle());
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 11: {
                // Makes sure the calendar account exists; adding it throws SecurityException when
                // the app may not manage accounts of this type.
                AccountManager manager = AccountManager.get(MDApp.getAppContext());
                Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
                if (accounts != null && accounts.length > 0) {
                    return true;
                }
                return manager.addAccountExplicitly(new Account(StringConstants3.CALENDAR_ACCOUNT, ACCOUNT_TYPE), null, null);
            }
            default:
                return null;
        }
    }

    public static Object dispatchTask(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13: {
                // A pushed calendar change: sync the calendar now.
                Bundle extras = new Bundle();
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
                return dispatchTask(14, MDApp.getAppContext(), CalendarContract.AUTHORITY, extras);
            }
            case 14: {
                // Requests a sync of the authority for every account of the app's type.
                Context context = (Context) args[0];
                String authority = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Account[] accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
                if (accounts == null) {
                    return false;
                }
                for (Account account : accounts) {
                    ContentResolver.requestSync(account, authority, extras == null ? new Bundle() : extras);
                }
                return accounts.length > 0;
            }
            default:
                return null;
        }
    }

    // The instance operations under the name their callers use.
    public Object dispatch(int code, Object... args) {
        return invokeTask(code, args);
    }

    /**
     * Instance operations: 7 cancels the running calendar syncs of the app's accounts; the push
     * handler's 2 tells whether the app has a sync account (Boolean), 3 syncs the calendar
     * again in full, and 4 (old server) restarts the sync after the server address changed.
     */
    public Object invokeTask(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(ACCOUNT_TYPE);
                return Boolean.valueOf(accounts != null && accounts.length > 0);
            }
            case 3:
                return dispatchTask(13);
            case 4: {
                invokeTask(7);
                return dispatchTask(13);
            }
            case 7: {
                Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(ACCOUNT_TYPE);
                if (accounts != null) {
                    for (Account account : accounts) {
                        ContentResolver.cancelSync(account, CalendarContract.AUTHORITY);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
