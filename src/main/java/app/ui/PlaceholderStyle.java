package app.ui;

/** Looks of the empty placeholder views of the comment list: one filling the screen, or one row high. */
public enum PlaceholderStyle implements ViewHelperType {
    FULL_HEIGHT, ROW
}
