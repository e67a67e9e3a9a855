package app.ui;

import android.content.Context;

/** The signed-in account's name and own address, read from the account store ({@link IntentHelper}). */
public final class AccountUtils {
    private AccountUtils() {
    }

    public static String getAccount(Context context) {
        return IntentHelper.getAccountName(context);
    }

    public static String getSelfAddress(Context context) {
        return (String) IntentHelper.dispatch(508619, context);
    }
}
