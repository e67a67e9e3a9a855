/*
 * Contract a schedule screen implements. It exposes its Fragment, takes data, event and item
 * updates, sets a title and message from an integer and a string, and answers action-coded
 * dispatch calls.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public interface ScheduleView2 {
    Fragment getFragment();

    void showData(DataItem dataItem);

    void showEvent(TaskReport taskReport);

    void showItem(int i, SettingsStore4 settingsStore4);

    void updateEvent(TaskReport taskReport, SettingsStore4 settingsStore4);

    void setTitle(int previousState, String reloadedPreferences);

    void setMessage(int previousState, String reloadedPreferences);

    Object dispatch(int i, Object... objArr);
}
