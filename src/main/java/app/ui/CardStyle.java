package app.ui;

/** Loading placeholder looks of the card and list screens. */
public enum CardStyle implements ViewHelperType {
    DEFAULT, NORMAL, LIST, ROW
}
