package app.ui;

/**
 * The external viewer app documents are handed to: its package, view action, the extra it expects and its store
 * page. Hidden texts like the rest of the code's strings: kept as given (empty), not decoded.
 */
public class ShareConstants {
    public static final String targetPackage = "";
    public static final String viewAction = "";
    public static final String extraValue = "";
    public static final String marketUrl = "";
}
