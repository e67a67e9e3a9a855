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
            int IDX_RETRY_BG_TASK = owner.IDX_RETRY_BG_TASK + 1;
            if (IDX_RETRY_BG_TASK < owner.keysList.length) {
                new LooperTask(owner.host, owner.keysList, owner.eventName, IDX_RETRY_BG_TASK).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }
}
