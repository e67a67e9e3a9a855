/*
 * Answers isVisible by calling a static dispatch on the app list builder and returning its
 * Boolean.
 */
package app.ui;

public final class VisibleProvider implements VisibleDispatcher {
    @Override
    public Object dispatch(int selector, Object... args) { return dispatchVisible(selector, args); }

    @Override
    public final boolean isVisible() { return ((Boolean) dispatchVisible(415438)).booleanValue(); }

    private Object dispatchVisible(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3406:
                // isVisible unboxes whatever comes back, so this call must return a Boolean.
                return ((Boolean) AppListBuilder.dispatch(437819)).booleanValue();
            default:
                return null;
        }
    }
}
