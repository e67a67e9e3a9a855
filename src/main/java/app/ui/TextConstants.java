package app.ui;

/**
 * Marks the constructors of the holders of hidden string constants (StringKeys, TextResources, ...).
 */
public final class TextConstants {
    private TextConstants() {
    }
}
