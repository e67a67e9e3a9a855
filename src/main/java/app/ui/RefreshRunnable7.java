/*
 * Runnable that, when run, asks its TaskDetailFragment2 owner to execute command 469982 with
 * argument 0. Dispatch reaches the same action with any code that reduces to 5255.
 */
package app.ui;

public class RefreshRunnable7 implements Runnable {
    public final TaskDetailFragment2 owner;

    public Object dispatch(int command, Object... args) {
        return handleRun(command, args);
    }

    public RefreshRunnable7(TaskDetailFragment2 owner) {
        super();
        this.owner = owner;
    }


    private Object handleRun(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                owner.dispatchCall(469982, 0);
                break;
        }
        return null;
    }

    @Override
    public void run() {
        handleRun(365783);
    }
}
