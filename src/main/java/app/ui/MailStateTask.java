package app.ui;

import android.os.AsyncTask;
import android.os.Looper;

import com.lansabex.common.app.MDApp;

import java.util.HashSet;
import java.util.Set;

/**
 * Changes the read state (1 read, 2 unread) of the given mails in the background for its list host;
 * the requests still pending are kept by their start time, which {@link DelayedSyncHandler} removes
 * when their answer comes.
 */
public class MailStateTask extends AsyncTask<Void, Void, Void> {
    public final HostContext host3;
    public final int newFlags;
    public final long[] idsToChange;
    public final Set<Long> pendingRequests = new HashSet<>();

    public MailStateTask(HostContext host, int newFlags, long[] idsToChange) {
        this.host3 = host;
        this.newFlags = newFlags;
        this.idsToChange = idsToChange;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // the mails wait until the store has their new state, then each one's answer refreshes the lists
        for (long id : idsToChange) {
            pendingRequests.add(Long.valueOf(id));
            CacheStore.getInstance().setMailRead(MDApp.getAppContext(), id, newFlags == 1, false);
        }
        for (long id : idsToChange) {
            new DelayedSyncHandler(this, Looper.getMainLooper(), id, newFlags == 1).sendEmptyMessage(0);
        }
        return null;
    }
}
