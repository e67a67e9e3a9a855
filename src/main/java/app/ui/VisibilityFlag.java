/*
 * Supplies visibility for a VisibleDispatcher by asking AppListBuilder and unboxing the reply.
 */
package app.ui;

public final class VisibilityFlag implements VisibleDispatcher {
    @Override
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) handle(48472)).booleanValue();
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3406:
                // The reply is unboxed and then boxed again, so a null from AppListBuilder throws
                // here.
                return ((Boolean) AppListBuilder.dispatch(540815)).booleanValue();
            default:
                return null;
        }
    }
}
