/*
 * Reports visibility by returning the boolean from AppListBuilder's static query dispatcher.
 */
package app.ui;

public final class VisibilityState implements VisibleDispatcher {

    @Override
    public Object dispatch(int _op, Object... _args) { return queryVisible(_op, _args); }

    @Override
    public final boolean isVisible() {
        // The result is unboxed, so a code that misses case 3406 makes the switch return null and
        // this line throw NullPointerException.
        return ((Boolean)queryVisible(415438)).booleanValue();
    }

    private Object queryVisible(int _op, Object... _args) {
        switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406: {
                boolean v = ((Boolean) AppListBuilder.dispatchQuery(57954)).booleanValue();
                return Boolean.valueOf(v);
            }

        }
        return null;
    }
}
