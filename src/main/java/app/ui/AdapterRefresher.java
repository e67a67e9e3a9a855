/*
 * Forwards refresh and dispatch calls to one keyed handler, which makes the host fragment's list
 * adapter redraw every row for the matching key.
 */
package app.ui;

public class AdapterRefresher implements Dispatchable10 {
    public final RecipientListFragment host;

    public AdapterRefresher(RecipientListFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return handle(type, args);
    }

    @Override
    public void refresh() {
        handle(573539);
    }

    private Object handle(int i, Object... objArr) {
        // The key is taken modulo a value built from DispatchKey.nextInt(); only a remainder of
        // 557 refreshes the adapter, and every other key returns null.
        switch (i % (0x2d86ed1b ^ DispatchKey.nextInt())) {
            case 557:
                this.host.recyclerView.getAdapter().notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }
}
