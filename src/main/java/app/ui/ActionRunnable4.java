/*
 * Runnable that, when run, hands a fixed operation code to runAction, where one case asks the
 * host's owner to dispatch the String returned by HomeSearchFragment.dispatchStatic.
 */
package app.ui;

public class ActionRunnable4 implements Runnable {
    public final EnterKeyListener6 host;

    private Object runAction(int op, Object... args) {
        // The case is chosen by op modulo (0x2d86ed1b XOR SwitchKey.value()), so which branch a
        // code reaches depends on that runtime value.
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 5255:
                host.owner.dispatch(141640, (String) HomeSearchFragment.dispatchStatic(257536, host.owner));
                return null;
        }
        return null;
    }

    @Override
    public void run() {
        runAction(539609);
    }

    public ActionRunnable4(EnterKeyListener6 host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return runAction(op, args);
    }
}
