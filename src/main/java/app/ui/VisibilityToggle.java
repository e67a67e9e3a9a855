/*
 * Answers isVisible by reducing a code in its own dispatch; one case unboxes AppListBuilder's
 * answer.
 */
package app.ui;

public final class VisibilityToggle implements VisibleDispatcher {
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                // Asks AppListBuilder with its own code and unboxes the Boolean it returns.
                return ((Boolean) AppListBuilder.dispatch(321936)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public final boolean isVisible() {
        return (boolean) dispatch(557074);
    }
}
