package app.ui;

/** The two requests the device-switch tool sends to SmartSwitchManager: back the data up, or restore it. */
public enum BackupAction {
    PRIMARY,
    SECONDARY
}
