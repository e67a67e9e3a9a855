package app.ui;

// Told by the font size dialog when the user picks a size; the settings list then shows the new value.
public class FontDialogListener {
    public final SettingsFragment owner;

    public FontDialogListener(SettingsFragment owner) {
        this.owner = owner;
    }

    public void onFontSizeChanged(int level) {
        owner.onDataChanged();
    }
}
