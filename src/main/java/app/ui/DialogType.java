package app.ui;

/** The kinds of content a dialog or bottom sheet shows; passed by name through fragment arguments. */
public enum DialogType {
    DEFAULT, LIST, MESSAGE, CONFIRM, CUSTOM, STANDARD, ALERT, NOTICE, CUSTOM_VIEW, TYPE_SECONDARY, TYPE_PRIMARY,
    TEXT, PLAIN, TYPE_MESSAGE, SHEET, NORMAL, BASIC, WARNING, QUESTION, PROGRESS, MENU_TYPE, MENU, INFO, DIALOG,
    CALENDAR, BOTTOM_SHEET, ACTION, VIEW, SELECTION, NEUTRAL
}
