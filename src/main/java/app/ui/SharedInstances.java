/*
 * Holds one ConfigParser created at class load and hands it out through a numbered lookup that
 * returns null for any other remainder.
 */
package app.ui;

public class SharedInstances {
    public static final ConfigParser instance = new ConfigParser();

    public static Object getInstance(int mode, Object... params) {
        switch (mode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }
}
