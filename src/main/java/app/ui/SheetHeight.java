package app.ui;

/** Height of a bottom sheet. */
public enum SheetHeight {
    WRAP_CONTENT
}
