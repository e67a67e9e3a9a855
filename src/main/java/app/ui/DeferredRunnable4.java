/*
 * Runnable that, when run, passes the flag captured at construction to the owning listener's
 * fragment through hideToolbarTitle.
 */
package app.ui;

public class DeferredRunnable4 implements Runnable {

    public final TitleChangeListener owner;
    public final boolean flag;

    public DeferredRunnable4(TitleChangeListener owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void run() {
        handle(340031);
    }

    private Object handle(int msgId, Object... args) {
        // The branch is the remainder of msgId over a divisor mixed from DispatchKey.value(); an
        // id whose remainder matches no case does nothing and returns null.
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                owner.fragment.hideToolbarTitle(flag);
                return null;

            default:
                return null;
        }
    }
}
