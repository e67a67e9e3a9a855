/*
 * Starts an email lookup for an AccountBaseActivity when run. The matching case in invoke builds
 * an EmailLookupTask from the app context, the owner's UI handler, its poll task, the current
 * email input and the registered address. It stores the task in authSession and then runs it.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.mms.ui.component.MDAppEX;

/**
 * Runnable that creates an EmailLookupTask and starts it on the thread pool.
 */
public class TaskStarter2 implements Runnable {

    public final AccountBaseActivity owner;

    public TaskStarter2(AccountBaseActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public void run() {
        invoke(327155);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 5255:
            // Stored in authSession before execution so the owner holds the running lookup; each
            // run replaces the previous reference.
            owner.authSession = new EmailLookupTask(MDAppEX.getAppContext(), owner.uiHandler, owner.pollTask, owner.getEmailInput(), owner.regInfo.address);
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // waiting on the default serial executor.
            owner.authSession.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            return null;
        default:
            return null;
        }
    }
}
