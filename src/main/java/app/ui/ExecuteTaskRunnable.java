/*
 * As a Runnable, starts a new LoadTask3 for the stored AccountBaseActivity each time it runs;
 * dispatch reaches the same switch directly.
 */
package app.ui;

public class ExecuteTaskRunnable implements Runnable
{
    public final AccountBaseActivity task;

    public Object dispatch(int code, Object... args) {
        return handleRun(code, args);
    }

    public ExecuteTaskRunnable(AccountBaseActivity task) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public void run() {
        handleRun(333593);
    }

    private Object handleRun(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                // A fresh task object is created on every run.
                new LoadTask3(this.task).execute(new Void[0]);
                return null;
            }
            default:
                return null;
        }
    }
}
