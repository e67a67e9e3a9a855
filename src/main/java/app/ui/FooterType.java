package app.ui;

/** Looks of the loading footer a list shows under its last row while the next page loads. */
public enum FooterType implements ViewHelperType {
    DEFAULT
}
