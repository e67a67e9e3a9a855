package app.ui;

public class DefaultEnabledSetting extends ActivityLauncher {
    public DefaultEnabledSetting() {
        enabled = true;
    }
}
