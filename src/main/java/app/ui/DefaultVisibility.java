/*
 * DefaultVisibility answers isVisible by sending an id through its own switch, whose single case
 * returns AppListBuilder.dispatch(167410) unboxed as a boolean.
 */
package app.ui;

public final class DefaultVisibility implements VisibleDispatcher {
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final boolean isVisible() {
        return (boolean) dispatchInternal(537760);
    }

    private Object dispatchInternal(int a, Object... args) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406: {
                return (boolean) AppListBuilder.dispatch(167410);
            }
            default:
                return null;
        }
    }
}
