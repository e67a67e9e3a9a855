package app.ui;

/** The running ratio CryptoUtils accumulates and compares against. */
public class DControl {
    public static float ratio;
}
