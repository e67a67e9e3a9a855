/*
 * Answers isVisible by sending a fixed code through dispatchInternal to a case that returns the
 * Boolean from AppListBuilder.dispatch. If no case matches, the null result makes the boolean
 * unboxing fail.
 */
package app.ui;

public final class VisibilityToggle2 implements VisibleDispatcher {
    @Override
    public Object dispatch(int method, Object... args) {
        return dispatchInternal(method, args);
    }

    @Override
    public final boolean isVisible() {
        return (boolean) dispatchInternal(54910);
    }

    private Object dispatchInternal(int method, Object... args) {
        switch (method % (RuntimeState.initCachedValue() ^ 0x2D86ED1B)) {
            case 3406: {
                return (Boolean) AppListBuilder.dispatch(96597);
            }
        }
        return null;
    }
}
