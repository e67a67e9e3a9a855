/*
 * Runs on the given looper. When a finished task reports status 0 under a runtime-decoded bundle
 * key, it starts a new LooperTask on the thread pool for the next index into ids, with the same
 * host and key.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RetryTaskHandler extends Handler {
    public final LooperTask owner;

    public RetryTaskHandler(LooperTask owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle b = msg.getData();
        int status = b.getInt(KeyedStrings.unwrap("", (short) (SenarySalt.get() ^ 0x46bd)));
        if (status == 0) {
            // With 3 ids, position 2 gives 3, which fails the bound and ends the chain.
            int IDX_RETRY_BG_TASK = owner.position + 1;
            if (IDX_RETRY_BG_TASK < owner.ids.length) {
                new LooperTask(owner.host, owner.ids, owner.key, IDX_RETRY_BG_TASK).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }
}
