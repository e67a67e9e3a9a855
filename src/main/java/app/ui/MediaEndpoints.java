/*
 * Holds the content URIs and column arrays as public constants. Every URI is parsed from an empty
 * string, so each is an empty Uri rather than null. The four stringArray tables are filled when
 * the class loads, by calls to buildStringTable.
 */
package app.ui;

import android.net.Uri;

/**
 * The content URIs and column tables of the app's own providers. Their texts are hidden strings of the
 * first commit (empty here); the tables are rebuilt by buildStringTable when the mail subject mode changes.
 */
public final class MediaEndpoints {

    /**
     * Uri.parse("") gives a non-null Uri, so callers need no null check, but that Uri carries no
     * authority and no path.
     */
    public static final Uri ACCOUNT_URI = Uri.parse("");
    public static final Uri APPROVAL_URI = Uri.parse("");
    public static final Uri BASE_URI = Uri.parse("");
    public static final Uri CONTENTS = Uri.parse("");
    public static final Uri CONTENT_URI = Uri.parse("");
    public static final Uri FILE_PATH_URI = Uri.parse("");
    public static final Uri FILE_URI = Uri.parse("");
    public static final Uri SETTINGS_URI = Uri.parse("");
    public static final Uri STATUS_URI = Uri.parse("");
    public static final Uri calendarListUri = Uri.parse("");
    public static final Uri calendarUri = Uri.parse("");
    public static final Uri childItemsUri = Uri.parse("");
    public static final Uri contactGroupUri = Uri.parse("");
    public static final Uri itemGroupUri = Uri.parse("");
    public static final Uri itemMapUri = Uri.parse("");
    public static final Uri mailUri = Uri.parse("");
    public static final Uri messageUri = Uri.parse("");
    public static final Uri pushUri = Uri.parse("");
    public static final Uri upSyncHistoryUri = Uri.parse("");
    public static final Uri uriEndpoint01 = Uri.parse("");
    public static final Uri uriEndpoint02 = Uri.parse("");
    public static final Uri uriEndpoint04 = Uri.parse("");
    public static final Uri uriEndpoint05 = Uri.parse("");
    public static final Uri uriEndpoint06 = Uri.parse("");
    public static final Uri uriEndpoint07 = Uri.parse("");
    public static final Uri uriEndpoint09 = Uri.parse("");
    public static final Uri uriEndpoint10 = Uri.parse("");
    public static final Uri uriEndpoint12 = Uri.parse("");
    public static final Uri uriEndpoint13 = Uri.parse("");
    public static final Uri uriEndpoint14 = Uri.parse("");
    public static final Uri uriEndpoint15 = Uri.parse("");
    public static final Uri uriEndpoint16 = Uri.parse("");
    public static final Uri uriEndpoint18 = Uri.parse("");
    public static final Uri uriEndpoint20 = Uri.parse("");
    public static final Uri uriEndpoint21 = Uri.parse("");
    public static final Uri uriEndpoint22 = Uri.parse("");
    public static final Uri uriEndpoint23 = Uri.parse("");
    public static final Uri uriEndpoint24 = Uri.parse("");
    public static final Uri uriEndpoint25 = Uri.parse("");
    public static final Uri uriEndpoint26 = Uri.parse("");
    public static final Uri uriEndpoint28 = Uri.parse("");
    public static final Uri uriEndpoint29 = Uri.parse("");
    public static final Uri uriEndpoint30 = Uri.parse("");
    public static final Uri uriEndpoint31 = Uri.parse("");
    public static final Uri uriEndpoint32 = Uri.parse("");
    public static final Uri uriEndpoint33 = Uri.parse("");
    public static final Uri uriEndpoint35 = Uri.parse("");

    /**
     * These are zero-length final arrays, so a loop over any of them runs no times.
     */
    public static final String[] PROJECTION = {};
    public static final String[] columns = {};
    public static final String[] childItemsProjection = {};
    public static final String[] stringArray10 = {};

    /**
     * 90137 % 6438 is 5, which falls in cases 3 to 6, so this table starts as an empty String
     * array. These fields are not final and can be replaced later.
     */
    public static String[] stringArray01 = (String[]) buildStringTable(90137);
    /**
     * 4 % 6438 is 4, which also gives an empty array.
     */
    public static String[] stringArray02 = (String[]) buildStringTable(4);
    /**
     * 283275 % 6438 is 3, so this is an empty array as well.
     */
    public static String[] stringArray07 = (String[]) buildStringTable(283275);
    /**
     * 379848 % 6438 is 6, the last code that gives an array; a code that leaves 7 would get null
     * instead.
     */
    public static String[] stringArray09 = (String[]) buildStringTable(379848);

    private MediaEndpoints() {
    }

    /** Builds the column table for the given code; its column names are hidden texts. */
    public static Object buildStringTable(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code leaves a negative remainder and
        // falls to default. The args are never read.
        switch (code % 6438) {
            case 3:
            case 4:
            case 5:
            case 6:
                // Each matching code gets a new empty array, so no two calls share one instance.
                return new String[] {};
            default:
                // Any other remainder returns null. The String[] cast in the field initialisers
                // accepts null, so a field built from such a code would hold null.
                return null;
        }
    }
}
