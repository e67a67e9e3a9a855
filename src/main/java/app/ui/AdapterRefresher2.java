/*
 * Callback that, on refresh, fetches the ApprovalStatusFragment's ApprovalAdapter2 through a
 * static dispatch and calls notifyDataSetChanged on it, doing nothing when no adapter is returned.
 */
package app.ui;

public class AdapterRefresher2 implements Dispatchable10 {
    public final ApprovalStatusFragment host;

    @Override // app.ui.Dispatchable10
    public void refresh() {
        handleRefresh(200135);
    }

    @Override // app.ui.Dispatchable10
    public Object dispatch(int id, Object... args) {
        return handleRefresh(id, args);
    }

    public AdapterRefresher2(ApprovalStatusFragment mitFileNameCompletionHost) {
        this.host = mitFileNameCompletionHost;
    }

    private Object handleRefresh(int id, Object... args) {
        // The id is taken modulo a divisor computed from RuntimeState, so the 200135 passed by
        // refresh acts only if it leaves remainder 557; any other remainder returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                if (((ApprovalAdapter2) ApprovalStatusFragment.staticHandleEvent(45244, this.host)) != null) {
                    ((ApprovalAdapter2) ApprovalStatusFragment.staticHandleEvent(45244, this.host)).notifyDataSetChanged();
                    break;
                }
                break;
        }
        return null;
    }
}
