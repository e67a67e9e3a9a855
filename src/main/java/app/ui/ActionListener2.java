/*
 * Implements Dispatchable10 so that refresh hides the owning LookupFragment3's loading indicator.
 * Both refresh and dispatch go through one private op-code switch.
 */
package app.ui;

public class ActionListener2 implements Dispatchable10 {

    public final LookupFragment3 owner;

    public ActionListener2(LookupFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        this.onEvent(316019);
    }


    // Routes each operation code to its handler
    private Object onEvent(int op, Object... args) {
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                // Nothing is hidden unless displayState is exactly 1; any other state leaves the
                // loading indicator as it is.
                if (owner.displayState == 1) {
                    owner.hideLoading3();
                }
            default:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.onEvent(op, args);
    }
}
