package app.ui;

/** Keys of the app's configuration values that several screens share. */
public final class StringConstants3 {
    /** The kind of screen lock the account set (config int): 2 fingerprint, 3 and 4 FIDO, else a password. */
    public static final String LOCK_TYPE = "lock_type";

    /** Hidden texts shared by the account, calendar and meeting screens (kept encoded). */
    public static final String ACCOUNT_TYPE = StringCipher.decode("");
    public static final String ACCOUNT_TYPE_NAME = StringCipher.decode("");
    public static final String CALENDAR_ACCOUNT = StringCipher.decode("");
    public static final String CALENDAR_LABEL = StringCipher.decode("");
    public static final String TYPE_KEY = StringCipher.decode("");
    public static final String MEETING_NAME = StringCipher.decode("");
    public static final String KNOX_MEETING_TITLE = StringCipher.decode("");
    public static final String placeholderText = StringCipher.decode("");
    public static final String loaderTag = StringCipher.decode("");

    /** Screen-wide flags the compose, recipient and lookup screens set and read. */
    public static boolean active;
    public static boolean isComposing;
    public static boolean pendingPick;
    public static boolean pickerActive;
    public static boolean pickerShown;
    public static boolean pickerStarted;
    public static boolean receiverAddActive;
    public static boolean searchFlag;
    public static boolean suppressChipRefresh;

    private StringConstants3() {
    }
}
