package app.ui;

/** The owner the string-constant holders AppStrings, ConfigHolder3, ConfigKeys6 and SettingsConstants keep; they call nothing on it. */
public class StringTable2 {
}
