/*
 * A singleton holding one int mode. The mode is written directly by setMode and read back through
 * the code dispatcher.
 */
package app.ui;

// The current mail session: the mode the session runs in.
public class SessionRegistry {
    public static final int MODE_DEFAULT = 0;
    private static SessionRegistry instance;
    /**
     * The mode stays at MODE_DEFAULT, which is 0, until setMode is called.
     */
    private int mode = MODE_DEFAULT;

    public static synchronized SessionRegistry getInstance() {
        if (instance == null) {
            instance = new SessionRegistry();
        }
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7:
                // The mode is returned boxed as an Integer. Every other case gives null, so a null
                // result means the code missed this case.
                return this.mode;
            default:
                return null;
        }
    }
}
