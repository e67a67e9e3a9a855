package app.ui;

import android.content.DialogInterface;
import android.os.AsyncTask;

public class ConfirmClickListener10 implements DialogInterface.OnClickListener {
    public final boolean confirmed;
    public final long[] ids;
    public final MailRestoreController owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Only the remainder 3890 starts a restore. The button index is unboxed but not used,
            // so every button this listener is attached to has the same effect.
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // Because the task uses THREAD_POOL_EXECUTOR rather than execute(), it does not
                // wait behind other AsyncTasks on the serial executor.
                new RestoreTask(this.owner, this.ids, (Integer) SyncManager.getInstance().dispatch(141639), this.confirmed).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchClick(132650, dialogInterface, Integer.valueOf(i));
    }

    public ConfirmClickListener10(MailRestoreController mailRestoreController, long[] jArr, boolean z) {
        this.owner = mailRestoreController;
        this.ids = jArr;
        this.confirmed = z;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
