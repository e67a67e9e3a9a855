package app.ui;

// Hands out the int constants the schedule code compares against, each named by its code
// (codes are reduced by the shared runtime key, as in the other dispatchers; each code stands for its own value).
public class ConstantRegistry {
    private static ConstantRegistry instance;

    public static synchronized ConstantRegistry getInstance() {
        if (instance == null) {
            instance = new ConstantRegistry();
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        return Integer.valueOf(code % (0x2d86ed1b ^ RuntimeState.initCachedValue()));
    }
}
