package app.ui;

/** The external messenger app the share and call actions hand over to; the texts are hidden. */
public final class ExternalApp {
    public static final String PACKAGE_NAME = EncodedConfig.EXTERNAL_PACKAGE_NAME;
    public static final String ACTION = EncodedConfig.EXTERNAL_ACTION;
    public static final String FALLBACK_URI = EncodedConfig.FALLBACK_URI_PRIMARY;
}
