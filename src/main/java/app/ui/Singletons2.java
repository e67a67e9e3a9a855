/*
 * Holds one shared ProviderHelper3 that is built once, during class initialization, with a null
 * argument.
 */
package app.ui;

public class Singletons2 {
    public static final ProviderHelper3 defaultInstance = new ProviderHelper3(null);
}
