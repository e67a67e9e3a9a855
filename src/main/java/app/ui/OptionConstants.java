package app.ui;

import android.provider.CalendarContract;

/** Sync authority the app's accounts sync besides the contacts: the calendar. */
public final class OptionConstants {
    public static final String nameText = CalendarContract.AUTHORITY;

    private OptionConstants() {
    }
}
