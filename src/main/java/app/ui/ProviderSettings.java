package app.ui;

/**
 * How the app reaches the device's calendar provider: the prefix of its content addresses
 * (a hidden text) and whether the provider's current column names apply, as they do on every
 * supported device.
 */
public final class ProviderSettings {
    public static final String urlText = "";
    public static final boolean visibleFlag = true;
}
