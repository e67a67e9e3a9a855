package app.ui;

/**
 * Marks the screens that unlock the app themselves; MDActivityEX skips its closing transition and its
 * token check for activities that implement it.
 */
public interface SecureUnlock {
}
