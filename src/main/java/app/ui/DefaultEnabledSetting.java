/*
 * ActivityLauncher variant whose constructor turns withExtras on by default.
 */
package app.ui;

public class DefaultEnabledSetting extends ActivityLauncher {
    public DefaultEnabledSetting() {
        withExtras = true;
    }
}
