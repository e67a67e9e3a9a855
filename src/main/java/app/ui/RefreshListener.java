/*
 * Forwards a swipe-to-refresh gesture to a static routine of MailListFragment2 for the owning
 * fragment.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class RefreshListener implements CustomSwipeRefreshLayout.OnRefreshListener {
    public final MailListFragment2 owner;

    public RefreshListener(MailListFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleRefresh(opcode, args);
    }

    @Override
    public void onRefresh() {
        // The refresh goes through the opcode switch, so only the case this fixed code reduces to
        // has an effect.
        handleRefresh(622370);
    }

    private Object handleRefresh(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4322:
                // The owner is passed explicitly because the routine is static.
                MailListFragment2.invokeStatic(141809, owner);
                break;
        }
        return null;
    }
}
