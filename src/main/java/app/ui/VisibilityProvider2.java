/*
 * Answers isVisible by routing through dispatch, whose handled case returns the boolean from
 * AppListBuilder's dispatcher.
 */
package app.ui;

public final class VisibilityProvider2 implements VisibleDispatcher {
    @Override
    public final boolean isVisible() {
        // isVisible depends on dispatch reaching the handled case; a null from any other case
        // would make the unboxing throw NullPointerException.
        return ((Boolean) dispatch(454066, new Object[0])).booleanValue();
    }

    @Override
    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                return ((Boolean) AppListBuilder.dispatch(495742)).booleanValue();
            default:
                return null;
        }
    }
}
