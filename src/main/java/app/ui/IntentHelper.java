/*
 * Keeps one signed-in account's settings in the private preference file named by PREFS: a current
 * slot number, a registration level per slot, flags, and text values such as ids, tokens and keys.
 * The typed getters each read a single key. dispatch maps numeric operation codes to the same
 * kinds of reads and writes, and takes the Context as the first element of its argument array.
 * Writes go through apply, so they are queued, not finished, when a method returns.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in account's stored values: the current account slot, the registration level of each slot and the
 * account's names, keys and tokens, kept in one preference file. The callers read them by name or through
 * {@link #dispatch(int, Object...)} with their operation codes.
 */
public final class IntentHelper {
    static final String PREFS = "account_info";

    private IntentHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // Using the application context means every caller, activity or not, reaches the same
        // file; a null context throws NullPointerException here.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String text(Context context, String key) {
        // Gives null when the key was never written or has been removed.
        return prefs(context).getString(key, null);
    }

    /** Stores a value under its key; a null value removes it. */
    public static void put(Context context, String key, String value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        (value == null ? editor.remove(key) : editor.putString(key, value)).apply();
    }

    /** The current account slot, -1 when no account is registered. */
    public static int getState(Context context) {
        return prefs(context).getInt("state", -1);
    }

    /** The registration level of the current account slot. */
    public static int getCount(Context context) {
        // Until setLevel has stored a slot, getState is -1, so this reads level_-1 and returns 0.
        return getLevel(context, getState(context));
    }

    public static int getLevel(Context context, int slot) {
        return prefs(context).getInt("level_" + slot, 0);
    }

    public static void setLevel(Context context, int slot, int level) {
        // Both keys go through one editor, so they are applied together and the slot also becomes
        // current. For example, setLevel(ctx, 2, 3) stores state=2 and level_2=3, after which
        // getCount returns 3.
        prefs(context).edit().putInt("state", slot).putInt("level_" + slot, level).apply();
    }

    public static int getStatus(Context context) {
        return prefs(context).getInt("status", 0);
    }

    public static int getPushState(Context context) {
        return prefs(context).getInt("push_state", 0);
    }

    public static String getLabel(Context context) {
        // Reads the same login_id key as getLoginId, so the two always agree.
        return text(context, "login_id");
    }

    public static String getLoginId(Context context) {
        return text(context, "login_id");
    }

    public static String getUserId(Context context) {
        return text(context, "user_id");
    }

    public static String getPath(Context context) {
        return text(context, "path");
    }

    public static String getToken(Context context) {
        return text(context, "token");
    }

    public static String getKey(Context context) {
        return text(context, "key");
    }

    public static String getAuthority(Context context) {
        return text(context, "authority");
    }

    public static String getAccountKey(Context context) {
        return text(context, "account_key");
    }

    public static String getAccountName(Context context) {
        return text(context, "account_name");
    }

    public static String getAccountLabel(Context context) {
        return text(context, "account_label");
    }

    public static String getDeviceId(Context context) {
        return text(context, "device_id");
    }

    public static String getDeviceProfile(Context context) {
        return text(context, "device_profile");
    }

    public static String getCaption(Context context) {
        return text(context, "caption");
    }

    public static String getRegistrationPath(Context context) {
        return text(context, "registration_path");
    }

    public static String resolve(Context context) {
        return text(context, "resolved_path");
    }

    public static Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        // args[0] must be a Context. With no arguments the context is null, and every case except
        // default and 309055 then throws NullPointerException inside prefs. Cases that use
        // args[1], args[2] or args[3] throw ArrayIndexOutOfBoundsException when those elements are
        // absent.
        Context context = args.length > 0 ? (Context) args[0] : null;
        switch (code) {
            case 598750: return text(context, "summary");
            case 238227: return text(context, "caption");
            case 508619: return text(context, "email");
            case 231787: return text(context, "user_name");
            case 360546: return text(context, "display_name");
            case 96595: return text(context, "password");
            // The key is built by string concatenation, so args[1] = 5 reads key_5; two codes
            // share this read.
            case 618070: case 469997: return text(context, "key_" + args[1]);
            case 366990: return text(context, "slot_value_" + args[1]);
            case 167408: return prefs(context).getInt("login_type", 0);
            case 469989: return prefs(context).getInt("init_state", 0);
            case 424921: return prefs(context).getInt("slot_active_" + args[1], 0);
            case 6447: return getState(context);
            // The two Integers are unboxed, so a null slot or level throws NullPointerException.
            case 328379: setLevel(context, (Integer) args[1], (Integer) args[2]); return null;
            case 360536: return prefs(context).getBoolean("password_set", false);
            case 128786: return prefs(context).getBoolean("password_changed", false);
            // True only when a slot has been stored and a login id exists.
            case 218919: return getState(context) != -1 && getLabel(context) != null;
            case 45105: prefs(context).edit().putBoolean("last_use_" + args[1], (Boolean) args[2]).apply(); return null;
            // Marks initialisation and the given slot as active in a single apply.
            case 57976: prefs(context).edit().putInt("init_state", 1).putInt("slot_active_" + args[1], 1).apply(); return null;
            case 598738:
                prefs(context).edit().putString("account_key", (String) args[1]).putString("token", (String) args[2])
                        .putString("key", (String) args[3]).apply();
                return null;
            // Through put, a null args[2] removes value_N instead of storing it.
            case 25792: put(context, "value_" + args[1], (String) args[2]); return null;
            // clear empties the whole file, so afterwards getState returns -1 and every text
            // getter returns null.
            case 540822: case 135227: prefs(context).edit().clear().apply(); return null;
            // Clears the same file through the context returned by MDApp.getAppContext, ignoring
            // args.
            case 309055: prefs(com.lansabex.common.app.MDApp.getAppContext()).edit().clear().apply(); return null;
            default:
                // Unknown codes return null without touching the file.
                return null;
        }
    }
}
