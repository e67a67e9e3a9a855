/*
 * A Runnable that, when run, passes a fixed opcode to its own dispatcher, whose one case asks the
 * activity of the presenter's owner to handle back navigation.
 */
package app.ui;

public class BackPressRunnable implements Runnable {
    public final RecipientListPresenter owner;

    public BackPressRunnable(RecipientListPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        handleEvent(101825);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        // The divisor comes from a value computed at runtime, so the remainder picks the case; any
        // remainder other than 5255 returns null and does nothing.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // When the owner is detached it has no activity, so the back press is skipped
                // rather than failing.
                if (owner.owner.getActivity() != null) {
                    owner.owner.getActivity().onBackPressed();
                }
                return null;
            default:
                return null;
        }
    }
}
