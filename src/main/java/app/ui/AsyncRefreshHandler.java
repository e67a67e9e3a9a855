/*
 * Runs a background cursor load for the owning fragment when a message arrives. Both handleMessage
 * and dispatch go through handleRefresh, which reduces the selector modulo a runtime-derived value
 * to pick a case. The refresh case starts a CursorLoadTask on AsyncTask's thread pool executor.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

public class AsyncRefreshHandler extends Handler {

    public final LookupCardMailFragment mFragment;

    public AsyncRefreshHandler(LookupCardMailFragment fragment) {
        super();
        this.mFragment = fragment;
    }

    private Object handleRefresh(int selector, Object... args) {
        int action = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (action) {
            case 2: {
                Message msg = (Message) args[0];
                // The load starts only while the fragment is attached to an activity; otherwise
                // the message is dropped and null is returned.
                if (mFragment.getActivity() != null) {
                    new CursorLoadTask(mFragment, null)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        handleRefresh(51506, msg);
    }

    public Object dispatch(int selector, Object... args) {
        return handleRefresh(selector, args);
    }
}
