package app.ui;

/** Colour style of a bottom sheet. */
public enum SheetStyle {
    WHITE
}
