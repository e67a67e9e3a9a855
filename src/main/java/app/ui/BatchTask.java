package app.ui;

import android.os.AsyncTask;
import android.os.Handler;

import java.util.ArrayList;

/**
 * Runs one batch of records for IpcProxy.runBatch: takes the records from startIndex up to endIndex off the
 * list in the background and hands that part to the handler as the obj of one message.
 */
public class BatchTask extends AsyncTask<Integer, Void, ArrayList<Record>> {
    public final FormState2 callback;
    public final ArrayList<Record> items;
    public final Handler handler;
    public final int startIndex;
    public final int endIndex;

    public BatchTask(FormState2 callback, ArrayList<Record> items, Handler handler, int startIndex, int endIndex) {
        this.callback = callback;
        this.items = items;
        this.handler = handler;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    protected ArrayList<Record> doInBackground(Integer... params) {
        ArrayList<Record> batch = new ArrayList<>();
        if (items == null) {
            return batch;
        }
        int end = Math.min(endIndex, items.size());
        for (int i = Math.max(startIndex, 0); i < end; i++) {
            batch.add(items.get(i));
        }
        return batch;
    }

    @Override
    protected void onPostExecute(ArrayList<Record> batch) {
        Handler target = handler != null ? handler : (callback != null ? callback.handler : null);
        if (target != null) {
            target.obtainMessage(0, batch).sendToTarget();
        }
    }
}
