package app.ui;

/** The seven focus property kinds that OrdinalSwitchMap maps to switch case numbers 1-7. */
public enum FocusPropertyType {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    SIXTH,
    SEVENTH
}
