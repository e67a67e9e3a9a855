/*
 * Contract for binding and unbinding a TaskReport with a SettingsStore4, checking readiness, and
 * reading the primary and secondary stores.
 */
package app.ui;

public interface SessionBinding {
    void bindSession(TaskReport taskItem, SettingsStore4 dataModel);
    void unbindSession(TaskReport taskItem, SettingsStore4 dataModel);
    boolean isReady();
    SettingsStore4 getPrimary();
    SettingsStore4 getSecondary();
    Object dispatch(int i, Object... objArr);

}
