/*
 * Runnable that, when run, passes its ActionTarget and the isRefreshAll flag to ActionTarget's
 * static dispatch with a fixed id. Both fields are final, so each instance always sends the same
 * flag.
 */
package app.ui;

public final class RefreshRunnable2 implements Runnable {
    public final ActionTarget self;
    public final boolean isRefreshAll;

    public RefreshRunnable2(ActionTarget self, boolean isRefreshAll) {
        this.self = self;
        this.isRefreshAll = isRefreshAll;
    }

    @Override
    public final void run() {
        runRefresh(571799);
    }

    private Object runRefresh(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 5255:
                ActionTarget.staticDispatch(180411, self, isRefreshAll);
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... var2) {
        return this.runRefresh(a, var2);
    }
}
