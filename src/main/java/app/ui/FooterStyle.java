package app.ui;

/** The button footer of a SelectionBottomSheet; passed by name through its fragment arguments. */
public enum FooterStyle {
    DEFAULT, FILLED, NONE, TEXT
}
