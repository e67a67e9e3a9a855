package app.ui;

public interface PinSettingsListener extends PinSettingsBase {
}
