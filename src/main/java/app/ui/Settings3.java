/*
 * Holds one shared CryptoStreamHelper, built with a null argument, as the constant DEFAULT.
 */
package app.ui;

public class Settings3 {
    public static final CryptoStreamHelper DEFAULT = new CryptoStreamHelper(null);
}
