package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

// Builds the content URIs through which the sync code writes to the contacts and calendar providers as their
// sync adapter (codes are reduced by the shared runtime key, as in the other dispatchers).
public class UriDispatcher {

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // the URI as sync adapter of the given account (name, type)
                return decorate((Uri) args[0]).buildUpon()
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, (String) args[1])
                        .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, (String) args[2])
                        .build();
            default:
                return decorate((Uri) args[0]);
        }
    }

    // The URI marked as called by the sync adapter.
    public static Uri decorate(Uri uri) {
        return uri.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").build();
    }
}
