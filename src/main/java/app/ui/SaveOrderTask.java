package app.ui;

import android.os.AsyncTask;

public class SaveOrderTask extends AsyncTask<Void, Void, Void>{
    public final TaskController3 owner;
    public final boolean notify;
    public SaveOrderTask(TaskController3 owner, boolean notify) {
        super();
        this.owner = owner;
        this.notify = notify;
    }
    public Object dispatch(int fn, Object... args) {
        return handleBackground(fn, args);
    }
    @Override
    public Void doInBackground(Void[] params) {
        return (Void) dispatch(386281, (Object) params);
    }
    private Object handleBackground(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 1: {
            Void[] params = (Void[]) args[0];
            ((FolderSyncApi) TaskController3.dispatchStatic(238210, owner))
                    .setFlag(owner.getConversation(), notify);
            return null;
        }
        default:
            return null;
        }
    }
}
