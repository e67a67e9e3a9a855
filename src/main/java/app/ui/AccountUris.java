package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.net.Uri;
import android.provider.CalendarContract;

import com.lansabex.common.app.MDApp;

/** Calendar URIs as the sync adapter of the app's calendar account writes through them. */
public final class AccountUris {
    private AccountUris() {
    }

    /** The URI with the caller-is-sync-adapter flag and the app's calendar account added. */
    public static Uri buildAccountUri(Uri uri) {
        Uri.Builder builder = uri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, String.valueOf(true))
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarSync.ACCOUNT_TYPE);
        Account[] accounts = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
        if (accounts != null && accounts.length > 0) {
            builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accounts[0].name);
        }
        return builder.build();
    }
}
