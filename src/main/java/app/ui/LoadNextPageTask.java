/*
 * Runnable that asks the list owner, reached through owner.owner, for its next mail page, and does
 * nothing while mailPages is null. If the owner's first check passes, loadData gets currentPage +
 * 1. Otherwise, when web mail search is supported and a second check passes, the next page goes
 * through MailListFragment's static dispatcher.
 */
package app.ui;

import com.lansabex.common.app.MDApp;

public class LoadNextPageTask implements Runnable {
    public final ApprovalItemListener owner;
    public LoadNextPageTask(ApprovalItemListener owner) {
        this.owner = owner;
    }

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    @Override
    public void run() {
        process(346469);
    }

    private Object process(int arg0, Object... objects) {
        Object object = 0x2d86ed1b ^ KeyProvider.getKey();
        switch(arg0 % (object).hashCode()) {
            case 5255:
                if (owner.owner.mailPages != null) {
                    if ((boolean)owner.owner.dispatch(103018)) {
                        owner.owner.loadData(owner.owner.mailPages.currentPage + 1);
                    } else if (MDApp.isSupportMailWebSearch() && (boolean) owner.owner.dispatch(560285)) {
                        // Example: on page 3 the test is 20 < totalCount, so a further page is
                        // requested only while earlier pages, at 10 each, don't cover the total.
                        if ((owner.owner.mailPages.currentPage - 1) * 10 < owner.owner.mailPages.totalCount()) {
                            MailListFragment.dispatchStatic(418742, owner.owner, owner.owner.mailPages.currentPage + 1);
                        }
                    }
                }
                break;
        }
        return null;
    }
}
