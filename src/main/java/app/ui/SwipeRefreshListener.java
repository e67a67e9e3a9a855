/*
 * Pull-to-refresh listener for the mail list. Each refresh gesture runs one static action of the
 * owning MailListFragment through the id-based handler.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomSwipeRefreshLayout;

public class SwipeRefreshListener implements CustomSwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshListener(MailListFragment mailboxfragment)
    {
        owner = mailboxfragment;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onRefresh()
    {
        handleCall(287594);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 4322:
            // onRefresh passes no arguments, so this case uses only the owner field; other ids
            // return null.
            MailListFragment.dispatchStatic(483115, owner);
            break;
        }
        return null;
    }

    public final MailListFragment owner;
}
