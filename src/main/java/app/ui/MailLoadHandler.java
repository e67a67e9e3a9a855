/*
 * Reacts to message code 0 by deciding how to load mail for its MailDetailFragment2 owner. All
 * owner state is read and changed through staticDispatch codes: a not-found result forwards a
 * status to the pager adapter, a matching entry in the owner's array triggers a separate step, and
 * otherwise a new LoadMailsTask is stored on the owner and run on the shared thread pool.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Handler for mail loading.
 */
public class MailLoadHandler extends Handler {

    public final MailDetailFragment2 owner;

    public MailLoadHandler(MailDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes and a detached fragment are ignored, so no load starts once the
        // owner has left its activity.
        if (msg.what != 0 || owner.getActivity() == null) {
            return;
        }

        boolean notFound = (boolean) MailDetailFragment2.staticDispatch(592589, owner);
        if (notFound) {
            // The status is forwarded only when a pager adapter exists, and the cast requires that
            // adapter to be a TabFragmentFactory2.
            if (owner.getPagerAdapter() != null) {
                ((TabFragmentFactory2) owner.getPagerAdapter()).dispatchCall(527940,
                        ((JsonPayloadBuilder) MailDetailFragment2.staticDispatch(412310, owner)).getStatus());
            }
            return;
        }

        long[] args = (long[]) MailDetailFragment2.staticDispatch(528193, owner);
        // The index from code 579700 is checked against the array length before use, so an
        // out-of-range index skips this branch; when that element equals the value from code
        // 592572, a message is logged and step 322194 runs instead of a load.
        if (args != null && args.length > 0
                && args.length > (int) MailDetailFragment2.staticDispatch(579700, owner)
                && args[(int) MailDetailFragment2.staticDispatch(579700, owner)]
                == (int) MailDetailFragment2.staticDispatch(592572, owner)) {
            IMDLog.push(MDApp.GLOBAL_TAG,
                    StringCipher.decode("", (short) (SlotStore.loadSeed32() ^ 0x2c28)),
                    3);
            MailDetailFragment2.staticDispatch(322194, owner);
            return;
        }
        // The task is stored on the owner first and then read back to execute, so the owner holds
        // the task it is running.
        MailDetailFragment2.staticDispatch(624778, owner, new LoadMailsTask(owner));
        ((LoadMailsTask) MailDetailFragment2.staticDispatch(251364, owner)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
