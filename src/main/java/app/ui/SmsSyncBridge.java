/*
 * Every method uses one SharedPreferences file in private mode, with keys built as a prefix plus
 * the id or as the given key plus a suffix. Getters return 0 or false when a key is absent.
 * Setters go through apply(), which updates memory at once and writes to disk in the background.
 * Methods without a Context parameter use the application context from MDApp.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

/**
 * The PreferenceAccess instance: keeps the per-account sync values and switches
 * in a private SharedPreferences file, keyed by name and account id.
 */
public class SmsSyncBridge extends PreferenceAccess {

    /**
     * The file is fetched again on every call. Android keeps one SharedPreferences object per file
     * name in each process, so all callers see the same values.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sms_sync_bridge", Context.MODE_PRIVATE);
    }

    @Override
    public int getOffset(Context context, int id) {
        // For id 7 the key is "offset_7"; if it was never written the result is 0.
        return prefs(context).getInt("offset_" + id, 0);
    }

    @Override
    public int getStamp(String key) {
        // For key "sync" this reads "sync_stamp".
        return prefs(MDApp.getAppContext()).getInt(key + "_stamp", 0);
    }

    @Override
    public int getTimeout(Context context, int id) {
        return prefs(context).getInt("timeout_" + id, 0);
    }

    @Override
    public int getWidth(Context context, int id) {
        return prefs(context).getInt("width_" + id, 0);
    }

    @Override
    public int getLimit(Context context, int id) {
        return prefs(context).getInt("limit_" + id, 0);
    }

    @Override
    public int getIndex(String key, int value) {
        // For key "a" and value 3 this reads "a_3_index", which does not clash with "a_3", the key
        // hasKey reads.
        return prefs(MDApp.getAppContext()).getInt(key + "_" + value + "_index", 0);
    }

    @Override
    public void clearAll(Context context) {
        // Removes every key of every account, not only those of one id.
        prefs(context).edit().clear().apply();
    }

    @Override
    public int getSize(Context context, int id) {
        return prefs(context).getInt("size_" + id, 0);
    }

    @Override
    public int getHeight(Context context, int id) {
        return prefs(context).getInt("height_" + id, 0);
    }

    @Override
    public void setChecked(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("checked_" + id, enabled).apply();
    }

    /**
     * Returns null for every method id.
     */
    @Override
    public Object dispatch(int methodId, Object... _args) {
        return null;
    }

    @Override
    public void setVisible(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("visible_" + id, enabled).apply();
    }

    @Override
    public void setSelected(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("selected_" + id, enabled).apply();
    }

    @Override
    public void setEnabled(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("enabled_" + id, enabled).apply();
    }

    @Override
    public int getCount(Context context, String key) {
        return prefs(context).getInt(key + "_count", 0);
    }

    @Override
    public void setLevel(Context context, int id, int value) {
        prefs(context).edit().putInt("level_" + id, value).apply();
    }

    @Override
    public int getTotal(String key) {
        return prefs(MDApp.getAppContext()).getInt(key + "_total", 0);
    }

    @Override
    public void setRange(Context context, int id, int value, int threshold) {
        // Both values go into one editor, so they are applied together.
        prefs(context).edit().putInt("range_" + id, value).putInt("range_threshold_" + id, threshold).apply();
    }

    @Override
    public int getMode(Context context, int id) {
        return prefs(context).getInt("mode_" + id, 0);
    }

    @Override
    public void setFlag(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("flag_" + id, enabled).apply();
    }

    @Override
    public int getFlag(Context context, int id) {
        // The value is stored as a boolean and returned as 1 or 0. A missing key gives 0.
        return prefs(context).getBoolean("flag_" + id, false) ? 1 : 0;
    }

    @Override
    public void setActive(Context context, int id, boolean enabled) {
        prefs(context).edit().putBoolean("active_" + id, enabled).apply();
    }

    /**
     * Does the same as clearAll.
     */
    @Override
    public void resetAll(Context context) {
        prefs(context).edit().clear().apply();
    }

    /**
     * For key "a" and value 3 this reads the boolean "a_3". If an int were stored under that name,
     * getBoolean would throw ClassCastException.
     */
    @Override
    public boolean hasKey(String key, int value) {
        return prefs(MDApp.getAppContext()).getBoolean(key + "_" + value, false);
    }

    @Override
    public int getColor(Context context, int id) {
        return prefs(context).getInt("color_" + id, 0);
    }

    @Override
    public int getState(Context context, int id) {
        return prefs(context).getInt("state_" + id, 0);
    }

    @Override
    public int getPriority(Context context, int id) {
        return prefs(context).getInt("priority_" + id, 0);
    }

    @Override
    public int getRank(String key) {
        return prefs(MDApp.getAppContext()).getInt(key + "_rank", 0);
    }
}
