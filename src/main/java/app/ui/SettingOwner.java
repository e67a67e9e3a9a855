package app.ui;

/** The owner SettingHandler keeps; it calls nothing on it. */
public class SettingOwner {
}
