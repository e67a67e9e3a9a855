package app.ui;

/** The look of the loading placeholder that a fragment's ViewHelper shows over its content. */
public interface ViewHelperType {
}
