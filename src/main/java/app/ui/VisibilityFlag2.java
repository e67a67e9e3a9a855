/*
 * Reports visibility by unboxing the Boolean returned from AppListBuilder.dispatch(598759), which
 * is reached through handleVisibility when the code's remainder is 3406.
 */
package app.ui;

public final class VisibilityFlag2 implements VisibleDispatcher {
    @Override
    public Object dispatch(int opaqueCode, Object... args) {
        return handleVisibility(opaqueCode, args);
    }

    @Override
    public final boolean isVisible() {
        return (Boolean) handleVisibility(254488);
    }

    private Object handleVisibility(int opaqueCode, Object... args) {
        switch (opaqueCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                return ((Boolean) AppListBuilder.dispatch(598759)).booleanValue();
            default:
                // For unmatched remainders, null is returned, and the Boolean cast in isVisible
                // would then throw a NullPointerException when unboxing it.
                return null;
        }
    }
}
