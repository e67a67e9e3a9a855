/*
 * Rebuilds the tabbed mail list of a MailListFragment3 on refresh, and separately flushes waiting
 * delayed deletions at once. refresh sends a fixed code to runSync, which picks its case by the
 * code's remainder modulo a seed-derived value. That case resets the pager adapter, reselects the
 * stored tab when it is not negative, and records a page view when that tab is 0. doCleanupPending
 * works directly on DeleteDelayWorker's shared static lists.
 */
package app.ui;

import com.lansabex.mms.ui.workmanager.DeleteDelayWorker;
import com.lansabex.mms.ui.workmanager.ForegroundWorker;

import java.util.ArrayList;
import java.util.List;

public class SyncWorker implements MailDispatchable {
    public final MailListFragment3 session;

    public SyncWorker(MailListFragment3 u) {
        session = u;
    }

    /**
     * Runs the delayed deletions still waiting (DeleteDelayWorker) at once, so that none is lost
     * when the app restarts. Task batches carry a uid for each id; others are mail.
     */
    public static void doCleanupPending() {
        if (!DeleteDelayWorker.isDeleteRequestWaited()) {
            return;
        }
        // The id list is copied, so clearing the shared list below does not empty the list passed
        // to the delete call.
        List<Long> ids = new ArrayList<>(DeleteDelayWorker.mRequestIdList);
        List<String> uids = DeleteDelayWorker.mTaskUIdList;
        // A uid list of the same length marks a task batch. For example, 3 ids with 3 uids go to
        // deleteTask, while a null list or 2 uids fall back to deleteMail.
        if (uids != null && uids.size() == ids.size()) {
            ForegroundWorker.cancelUniqueWork(DeleteDelayWorker.TAG_TASK);
            DeleteDelayWorker.deleteTask(ids, new ArrayList<>(uids));
        } else {
            ForegroundWorker.cancelUniqueWork(DeleteDelayWorker.TAG_MAIL);
            DeleteDelayWorker.deleteMail(ids);
        }
        // Only the id list is cleared; mTaskUIdList is left unchanged.
        DeleteDelayWorker.mRequestIdList.clear();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return runSync(code, args);
    }

    @Override
    public void refresh() {
        runSync(196869);
    }

    private Object runSync(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            case 3729: {
                try {
                    MailListFragment3 owner;
                    session.setPagerAdapterWithTabs(new TabTitleAdapter3(owner = session, MailListFragment3.getItems(owner)), session.isMailboxRoot, true);
                    // The stored tab index is read again for each check. A value of -1 or lower
                    // leaves the tab selection and the app bar untouched.
                    if (((Integer) MailListFragment3.dispatchStatic(199849, session)).intValue() > -1) {
                        MailListFragment3 tabOwner = session;
                        tabOwner.selectTab((Integer) MailListFragment3.dispatchStatic(199849, tabOwner));
                        session.expandAppBar();
                        if (((Integer) MailListFragment3.dispatchStatic(199849, session)).intValue() == 0) {
                            MailListFragment3 pageOwner = session;
                            pageOwner.pushPageView(pageOwner.getTabTag(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
