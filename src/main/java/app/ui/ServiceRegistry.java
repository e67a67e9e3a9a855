/*
 * A static lookup that maps an operation code to a shared object. Only one case is served, a
 * lazily built PersonalDataCipher, and all other codes give null.
 */
package app.ui;

/** Hands out the shared service objects by their operation code. */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();
    private static PersonalDataCipher personalDataCipher;

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public static synchronized Object lookup(int code, Object... args) {
        // Which case is hit depends on RuntimeState's value as well as on the code. The method is
        // synchronized, so the cipher is created at most once.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                if (personalDataCipher == null) {
                    personalDataCipher = new PersonalDataCipher();
                }
                return personalDataCipher;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // The instance route to the same static lookup. The args are forwarded but not used.
        return lookup(code, args);
    }
}
