package app.ui;

/** Looks of the loading placeholder a detail screen attaches over its content. */
public enum HelperType implements ViewHelperType {
    DEFAULT
}
