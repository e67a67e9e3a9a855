package app.ui;

import android.content.Context;

import java.util.Map;

public abstract class AppSettings2 {

    /** Shared instance, created once from a context. */
    public static AppSettings2 infoInstance;

    public static Object dispatchStatic(int selector, Object... args) {
        AppSettings2 result = null;
        switch (selector % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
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

	public abstract int getZoomLevel();
	public abstract void loadValues(Context context);
	public abstract AppEntry getEntry(int index);
	public abstract Map<String, String> getValues();
	public abstract void clearCache();
	public abstract int getAccentColor(Context context);
	public abstract AppEntry findEntry(String name);
	public abstract String getName(int index);
	public abstract void saveSettings(Context context);
	public abstract void reset();
	public abstract void updateDefaultApps(Context context, Map<String, String> defaultApps);
	public abstract void updateDarkTheme(Context context, boolean value);
	public abstract void addEntry(AppEntry entry);
	public abstract void setEntry(int index, AppEntry entry);
	public abstract int getZoomLevel(Context context);
	public abstract void removeApp(Context context, String packageName);
	public abstract void saveValues(Context context, Map<String, String> values);

    public abstract Object $m(int selector, Object... args);

	public abstract void putValue(Context context, String key, String value);
	public abstract void clear();
	public abstract int getCount();
	public abstract Map<String, String> getTypedValues(short type);
	public abstract void refresh();
	public abstract void select(int index);
	public abstract void removeEntry(int index);
	public abstract int getSelectedIndex();
	public abstract int getThemeType(Context context);
	public abstract void setZoomLevel(int value);
	public abstract void setAccentColor(int value);
}
