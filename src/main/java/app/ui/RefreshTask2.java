/*
 * Runnable that holds only a MailDetailFragment reference. Each run sends command 174106 to that
 * fragment on whichever thread executes it.
 */
package app.ui;

public class RefreshTask2 implements Runnable { public final MailDetailFragment task;
public RefreshTask2(MailDetailFragment task) { this.task = task; }
public Object dispatch(int __cmd, Object... __args) { return dispatchRun(__cmd, __args); }
@Override
public void run() { dispatchRun(159767); }
private Object dispatchRun(int seedCmd, Object... __args) {
    switch (seedCmd % (0x2d86ed1b ^ AppRuntime.runtimeKey())) {
        case 5255:
        {
            task.dispatch(174106);
            return null;
        }
        default:
            return null;
    }
}
}
