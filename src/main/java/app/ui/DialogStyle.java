package app.ui;

/** The button and layout styles of a dialog or bottom sheet; passed by name through fragment arguments. */
public enum DialogStyle {
    DEFAULT, STANDARD, STYLE_DEFAULT, BOTTOM, LIST, BOTTOM_SHEET, NO_BUTTONS, NORMAL, COMPACT, BASIC, ALERT,
    WITH_BUTTONS, TIP, SINGLE_BUTTON, CONFIRM, CENTER, WARNING, STYLE_LIST, SINGLE_CHOICE, SELECTION, PROGRESS,
    POPUP, NOTICE, NEUTRAL, MENU_STYLE, DEFAULT_STYLE, BUTTONLESS, CONTENT, INFO
}
