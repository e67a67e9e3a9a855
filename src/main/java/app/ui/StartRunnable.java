/*
 * Runnable for an ApprovalListFragment. When network data is not yet present, it asks the shared
 * ApprovalListHelper about the current box and folder and stops if the answer is false. Otherwise
 * it triggers a host action with the value 300.
 */
package app.ui;

public class StartRunnable implements Runnable {
    public final ApprovalListFragment host;
    public StartRunnable(final ApprovalListFragment fragment) { host = fragment; }
    @Override
    public void run() { dispatch(0x306fb, new Object[]{}); }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                if (!(host.hasNetworkData)) {
                    final ApprovalListHelper manager = ApprovalListFragment.approvalManager;
                    final int _boxType = host.boxType;
                    final int _folderID = (Integer) ((WebContentFragment) host.dispatchAction(0x16016, new Object[]{})).dispatch(0x6e16e, new Object[]{});
                    // The folder id comes from the web content fragment when the runnable
                    // executes, and a false answer ends the run before the host action.
                    if (!(Boolean) manager.dispatch(0x28dea, new Object[]{_boxType, _folderID})) return null;
                }
                // 60 * 5 is 300, passed as the host action's only argument.
                host.dispatchAction(0x5672f, new Object[] {60 * 5});
                return null;
            }
        }
        return null;
    }

}
