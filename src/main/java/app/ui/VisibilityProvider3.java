/*
 * Reports visibility by asking AppListBuilder.dispatchStatic for a Boolean. isVisible unboxes the
 * result of dispatch, so an id that misses the handled case yields null and throws
 * NullPointerException on unboxing.
 */
package app.ui;

public final class VisibilityProvider3 implements VisibleDispatcher {

    @Override
    public final boolean isVisible() {
        return (boolean) dispatch(
                524884);
    }

    private Object checkVisible(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                return ((Boolean) AppListBuilder.dispatchStatic(
                        238226)).booleanValue();
        }
        return null;
    }

    @Override
    public Object dispatch(int opId, Object... operands) {
        return checkVisible(opId, operands);
    }
}
