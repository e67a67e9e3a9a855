/*
 * A Runnable that, when run, passes the owner's target and the stored position to ListRefresher's
 * static dispatcher.
 */
package app.ui;

public class RefreshRunnable11 implements Runnable {
    public final InsetsListener2 owner;
    public final int position;

    public RefreshRunnable11(InsetsListener2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Codes whose remainder matches no case do nothing and return null.
     */
    public Object dispatch(int what, Object... args) {
        switch(what % (0x2d86ed1b ^ KeyProvider.value() )) {
            case 5255: {
                ListRefresher.dispatchStatic(238381, owner.target, position);
                break;
            }
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(134015);
    }
}
