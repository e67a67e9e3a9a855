/*
 * Callback type that receives a SettingsData2 result, plus a numeric dispatch entry point.
 */
package app.ui;

public interface TaskListener {
    Object dispatch(int id, Object... args);

    void onResult(SettingsData2 settingsData2);
}
