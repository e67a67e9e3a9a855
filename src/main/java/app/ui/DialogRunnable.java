/*
 * When run, makes three calls on the AccountBaseActivity in a fixed order: a selector-keyed
 * dispatch, then verifyLicense, then showDialog with id 3. The dialog is therefore requested only
 * after both earlier calls return without throwing.
 */
package app.ui;

public class DialogRunnable implements Runnable {
    public final AccountBaseActivity owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                this.owner.dispatch(264091, new Object[0]);
                this.owner.verifyLicense();
                this.owner.showDialog(3);
                break;
        }
        return null;
    }

    public DialogRunnable(AccountBaseActivity accountBaseActivity) {
        this.owner = accountBaseActivity;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void run() {
        handle(76073, new Object[0]);
    }
}
