package app.ui;

/** Button layout of a warning dialog, as the dialog style it stands for. */
public enum ButtonLayout {
    SINGLE(DialogStyle.SINGLE_BUTTON);

    public final DialogStyle style;

    ButtonLayout(DialogStyle style) {
        this.style = style;
    }
}
