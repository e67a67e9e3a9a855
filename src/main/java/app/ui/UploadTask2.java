package app.ui;

import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Attachment upload run for the mail compose screen ({@code FileUploadDelegate} receives it in message 91
 * and stops it through {@link #dispatch(int, Object...)} before cancelling).
 * Each file is kept as an {@link ItemState2}; {@link ResultHandler16} clears the busy flag when a part is done.
 */
public class UploadTask2 extends AsyncTask<Object, Integer, Object> {

    public final ArrayList<ItemState2> items = new ArrayList<ItemState2>();
    public final ResultHandler16 handler = new ResultHandler16(this);
    public boolean itemBusy = false;
    public boolean stopped = false;

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // stop: no further item is started
                stopped = true;
                itemBusy = false;
                return null;
            default:
                return null;
        }
    }

    public static Object setItemBusy(int opcode, Object... args) {
        UploadTask2 task = (UploadTask2) args[0];
        task.itemBusy = (Boolean) args[1];
        return Boolean.valueOf(task.itemBusy);
    }

    @Override
    protected Object doInBackground(Object... params) {
        // no caller in the tree starts this task with files: it ends at once
        return null;
    }
}
