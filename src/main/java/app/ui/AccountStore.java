package app.ui;

import android.content.Context;

/**
 * The signed-in account as the mail, schedule and lock screens read it, from the stored account values
 * (IntentHelper).
 */
public class AccountStore {
    private static final AccountStore INSTANCE = new AccountStore();

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    public String getLoginId(Context context) {
        return IntentHelper.getLoginId(context);
    }

    public String getAccountId(Context context) {
        return IntentHelper.getUserId(context);
    }

    /** The accounts signed in on this device: the one stored account, or none. */
    public static int countAccounts(Context context) {
        return android.text.TextUtils.isEmpty(IntentHelper.getLoginId(context)) ? 0 : 1;
    }

    /** The login id of the signed-in account at the given place; the one stored account. */
    public static String getAccountId(Context context, int index) {
        return IntentHelper.getLoginId(context);
    }

    public static String getDefaultAccountId(Context context) {
        return IntentHelper.getLoginId(context);
    }

    public AccountInfo getAccount(Context context) {
        AccountInfo account = new AccountInfo();
        account.loginId = IntentHelper.getLoginId(context);
        account.token = IntentHelper.getToken(context);
        account.sessionKey = IntentHelper.getKey(context);
        return account;
    }
}
