/*
 * Declares the operations of a settings and item store and keeps one shared instance of it.
 * dispatchStatic works as a lazy factory and getter: one case creates an AppListManager from a
 * Context the first time it runs, and another returns the stored instance. The creating case must
 * run before the getter, which otherwise yields null.
 */
package app.ui;

import android.content.Context;

import java.util.Map;

public abstract class AppSettings2 {

    /** Shared instance, created once from a context. */
    public static AppSettings2 infoInstance;

    /**
     * Passes the selector and arguments unchanged to dispatchStatic.
     */
    public static Object getInstance(int selector, Object... args) {
        return dispatchStatic(selector, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        AppSettings2 result = null;
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            // This case returns null even when it builds the instance, so callers read the
            // instance through the getter case.
            case 34: {
                Context context = (Context) args[0];
                if (infoInstance == null) {
                    infoInstance = new AppListManager(context);
                }
                break;
            }
            case 35:
                result = infoInstance;
                break;
            default:
                return null;
        }
        return result;
    }

	public abstract void clearCache();
	public abstract void reset();
	public abstract int getCount();
	public abstract void refresh();
	public abstract void setMode(int mode);
	public abstract void setItemAt(int index, LauncherItem item);
	public abstract void storeValues(Context context, Map<String, String> map);
	public abstract void setItem(LauncherItem item);
	public abstract void loadConfig(Context context);
	public abstract void setFlag(Context context, boolean flag);
	public abstract void release();
	public abstract void removeAt(int index);
	public abstract int getSavedIndex(Context context);
	public abstract LauncherItem getItemByIndex(int index);
	public abstract LauncherItem getItemByKey(String key);
	public abstract Map<String, String> getMapByCode(short position);
	public abstract Map<String, String> getAllValues();
	public abstract String getStringAt(int index);
	public abstract void setKeyValue(Context context, String key, String value);
	public abstract void putAllValues(Context context, Map<String, String> map);
	public abstract int getStoredCount(Context context);
	public abstract int getVersionCode();
	public abstract Object dispatch(int code, Object... args);
	public abstract int getMode();
	public abstract int getStoredMode(Context context);
	public abstract void setIndex(int index);
	public abstract void saveConfig(Context context);
	public abstract void selectIndex(int index);
	public abstract void setStringValue(Context context, String key);
}
