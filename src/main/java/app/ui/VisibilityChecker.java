/*
 * Implements VisibleDispatcher by asking AppListBuilder's static dispatch for a Boolean and
 * returning it unboxed.
 */
package app.ui;

public final class VisibilityChecker implements VisibleDispatcher {
    @Override
    public final boolean isVisible() {
        return (boolean) dispatch(0x6edb2, new Object[]{});
    }
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406 /* u0d4e */: {
        // The answer is fetched again on every call; nothing is cached here.
        return ((Boolean) AppListBuilder.dispatchStatic(0x649a5, new Object[]{})).booleanValue();
            }
        }
        return null;
    }

}
