/*
 * Runnable that records a file entry in CacheStore under the owner's options position and then
 * notifies the owner through dispatchUtil with the same path. All four values are fixed at
 * construction, so the task can be posted to another thread and run later.
 */
package app.ui;

import com.lansabex.mms.ui.component.MDAppEX;

public class FileSaveRunnable implements Runnable {
    public final boolean overwrite;
    public final BackgroundRequestHandler owner;
    public final String path;
    public final long size;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void run() {
        handle(494543, new Object[0]);
    }

    public FileSaveRunnable(BackgroundRequestHandler backgroundRequestHandler, String str, long j, boolean z) {
        this.owner = backgroundRequestHandler;
        this.path = str;
        this.size = j;
        this.overwrite = z;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 5255:
                // The long size is narrowed to int, so sizes above Integer.MAX_VALUE wrap;
                // 2147483648 becomes -2147483648. The entry is stored before the owner is
                // notified.
                CacheStore.getInstance().setEntry(MDAppEX.getAppContext(), this.owner.options.position, this.path, (int) this.size, this.overwrite);
                BackgroundRequestHandler.dispatchUtil(109477, this.owner, this.path);
                break;
        }
        return null;
    }
}
