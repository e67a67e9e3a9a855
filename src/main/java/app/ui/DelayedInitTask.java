/*
 * Runnable that, when run, hands its OrganizationFragment to OrganizationFragment.accessStatic
 * with op 45315, reached through an op-code switch whose divisor depends on
 * RuntimeState.initCachedValue().
 */
package app.ui;

public class DelayedInitTask implements Runnable {

    public final OrganizationFragment host;

    public DelayedInitTask(OrganizationFragment host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return runDelayedInit(op, args);
    }

    @Override
    public void run() {
        runDelayedInit(307841);
    }

    private Object runDelayedInit(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                OrganizationFragment.accessStatic(45315, host);
                return null;
        }
        return null;
    }
}
