/*
 * Runnable that, when run, hands its AccountBaseActivity to that class's static dispatch with a
 * fixed id, so that work can be posted wherever a Runnable is accepted.
 */
package app.ui;

public class CallbackRunnable implements Runnable {

    public final AccountBaseActivity callbackHelper;


    public CallbackRunnable(AccountBaseActivity callbackHelper) {
        this.callbackHelper = callbackHelper;
    }

    @Override
    public void run() {
        runCallback(546047);
    }

    private Object runCallback(int id, Object... args) {
        // An id that does not reduce to the case label does nothing and returns null.
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            case 5255:
                AccountBaseActivity.staticDispatch(180423, callbackHelper);
                break;
        }
        return null;
    }

    public Object dispatch(int a, Object... vArgs) {
        return this.runCallback(a, vArgs);
    }
}
