/*
 * Swipe-refresh listener for the approval list. While the screen's syncing flag is set, the pull
 * is refused with a snackbar message. Otherwise the screen is asked to reload through its opcode
 * call.
 */
package app.ui;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class RefreshListener2 implements CustomSwipeRefreshLayout.OnRefreshListener {
    public final ApprovalListFragment2 screen;

    public RefreshListener2(ApprovalListFragment2 screen) {
        super();
        this.screen = screen;
    }

    // Opcode-based entry point; only the refresh opcode does any work.
    public Object dispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            // Remainder 4322 triggers onRefresh with no arguments.
            case 4322:
                onRefresh();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onRefresh() {
            // The flag is read at each pull, so a refresh started during a sync only shows the
            // message and does not queue a reload.
            if(screen.syncing) {
                ((KnoxSnackbar) KnoxSnackbar
                        .make(screen.rootView, -1)
                        .dispatch(19347, R.string.synchronizing_data_block_refresh))
                        .show();
            }else {
                screen.invoke(489295);
            }
    }
}
