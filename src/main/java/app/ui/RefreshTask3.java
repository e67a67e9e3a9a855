/*
 * Runnable that, when its case is selected, reads a string and an integer from the owner's lookup
 * view through OrganizationFragment's static accessor and passes each back to the same view
 * through two other accessor operations.
 */
package app.ui;

public class RefreshTask3 implements Runnable {
    public final LookupItemClickListener owner;

    public RefreshTask3(LookupItemClickListener owner) {
        this.owner = owner;
    }

    private Object refreshData(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                OrganizationFragment.accessStatic(598986, owner.lookupView, (String) OrganizationFragment.accessStatic(141871, owner.lookupView));
                OrganizationFragment.accessStatic(232028, owner.lookupView, ((Integer) OrganizationFragment.accessStatic(122337, owner.lookupView)).intValue());
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int op, Object... a) {
        return refreshData(op, a);
    }

    @Override
    public void run() {
        // run calls refreshData directly, while dispatch offers the same entry point to callers
        // that pass their own opcode.
        refreshData(217709);
    }
}
