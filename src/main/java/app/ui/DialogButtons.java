package app.ui;

/** The buttons a dialog shows; dialogs built with them map each to the matching DialogStyle. */
public enum DialogButtons {
    NONE, OK, OK_CANCEL;

    public DialogStyle toStyle() {
        switch (this) {
            case NONE:
                return DialogStyle.NO_BUTTONS;
            case OK:
                return DialogStyle.SINGLE_BUTTON;
            default:
                return DialogStyle.WITH_BUTTONS;
        }
    }
}
