/*
 * Callback contract for adding, changing, removing and selecting SettingsStore4 items, plus a
 * selector-based dispatch entry.
 */
package app.ui;

public interface ItemCallback {
    void onItemAdded(SettingsStore4 settingsStore4);

    void onItemChanged(SettingsStore4 settingsStore4);

    void onItemRemoved(SettingsStore4 settingsStore4);

    Object dispatch(int i, Object... objArr);

    void onItemSelected(SettingsStore4 settingsStore4);
}
