/*
 * Runnable that, when run, passes its stored owner and name to a static routine on
 * SearchResultHandler2 through an opcode dispatcher. dispatchCall lets other code reach the same
 * dispatcher.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
    public final SearchResultHandler2 owner;
    public final String name;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public DeferredRunnable(SearchResultHandler2 owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public final void run() {
        dispatch(365783);
    }

    private Object dispatch(int op, Object... a) {
        // The opcode is reduced modulo a divisor built from a runtime value. Any remainder without
        // a listed case does nothing and returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                SearchResultHandler2.dispatchStatic(148076, owner, name);
                return null;
            default:
                return null;
        }
    }
}
