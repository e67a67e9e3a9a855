package app.ui;

/** Looks of the loading placeholder the mail view attaches over its body: the plain one, or the one with the translate bar. */
public enum BodyLayout implements ViewHelperType {
    STANDARD, EXTENDED
}
