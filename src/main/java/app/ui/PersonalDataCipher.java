package app.ui;

/**
 * Stand-in for the vendor cipher of the stored personal data: no cipher library ships with this build, so the
 * values pass through as they are.
 */
public final class PersonalDataCipher {
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
            case 2:
                return (String) args[0];
            default:
                return null;
        }
    }
}
