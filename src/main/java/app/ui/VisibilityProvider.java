/*
 * Answers isVisible by running its dispatcher, whose matching branch returns the Boolean obtained
 * from VisibilityFlags.dispatchStatic. The cast in isVisible then unboxes that Boolean.
 */
package app.ui;

public final class VisibilityProvider implements VisibleDispatcher {
    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) dispatch(80662);
    }

    @Override
    public Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                return ((Boolean) VisibilityFlags.dispatchStatic(12905)).booleanValue();
            default:
                return null;
        }
    }
}
