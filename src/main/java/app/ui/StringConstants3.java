package app.ui;

/** Keys of the app's configuration values that several screens share. */
public final class StringConstants3 {
    /** The kind of screen lock the account set (config int): 2 fingerprint, 3 and 4 FIDO, else a password. */
    public static final String LOCK_TYPE = "lock_type";

    private StringConstants3() {
    }
}
