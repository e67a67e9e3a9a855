/*
 * One shared instance holds the StatusQuery that StatusService.request stored last. getInstance
 * case 6 hands out the instance, and dispatch case 1 returns that query, or null before any
 * request.
 */
package app.ui;

/** Keeps the latest contact status request, for the card screen that asked it. */
public class StatusRegistry {
    public static final StatusRegistry instance = new StatusRegistry();

    /**
     * Each request replaces this reference, and the earlier query is dropped.
     */
    public StatusQuery current;

    public static Object getInstance(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                return instance;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return current;
            default:
                return null;
        }
    }
}
