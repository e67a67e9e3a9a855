/*
 * Declares a callback that takes a SettingsData2 and a string, plus an id-based dispatch entry.
 */
package app.ui;

public interface Callback3 {
    void onResult(SettingsData2 settings, String value);

    Object dispatch(int id, Object... args);
}
