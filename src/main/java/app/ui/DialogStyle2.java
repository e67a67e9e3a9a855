package app.ui;

/** The header and body style of a SelectionBottomSheet; passed by name through its fragment arguments. */
public enum DialogStyle2 {
    DEFAULT, MESSAGE, NOTICE, LIST, THEME, CUSTOM_NO_HEADER, CUSTOM
}
