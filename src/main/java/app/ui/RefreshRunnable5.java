/*
 * A Runnable that, when run, gets a ListUpdateHandler4 from IndividualHomeFragment with code 25997
 * and asks it to update contacts.
 */
package app.ui;

public class RefreshRunnable5 implements Runnable {
    public final IndividualHomeFragment owner;

    public Object dispatch(int op, Object... args) {
        return dispatchRefresh(op, args);
    }

    @Override
    public void run() {
        dispatchRefresh(603989);
    }

    public RefreshRunnable5(IndividualHomeFragment individualHomeFragment) {
        this.owner = individualHomeFragment;
    }

    private Object dispatchRefresh(int op, Object... args) {
        // Only remainder 5255 of the runtime-reduced code does anything; every other remainder
        // returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((ListUpdateHandler4) IndividualHomeFragment.dispatchStatic(25997, this.owner)).updateContacts(null);
                return null;
            default:
                return null;
        }
    }
}
