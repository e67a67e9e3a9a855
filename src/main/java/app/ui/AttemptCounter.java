/*
 * Callback that, when notified, may store on the fragment a value taken from the fragment's parser
 * plus one. The update happens only while another value the parser reports is below 5. Every entry
 * point funnels into handleIncrement, which picks its branch from the remainder of the operation
 * code by a modulus derived from DispatchKey.
 */
package app.ui;

public class AttemptCounter implements ActionCallback7 {

    public final FavoriteListFragment manager;

    public AttemptCounter(FavoriteListFragment manager) {
        this.manager = manager;
    }

    @Override
    public void notifyDone() {
        handleIncrement(77942);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleIncrement(op, args);
    }

    private Object handleIncrement(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 686:
                // The parser is fetched again for each use, so a null parser skips the update
                // instead of throwing. Example: a reported value of 4 passes the check, and 5 does
                // not.
                if (FavoriteListFragment.dispatchStatic(141811, manager) != null
                        && (int) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, manager)).dispatch(206035) < 5) {
                    FavoriteListFragment.dispatchStatic(
                            598963,
                            manager,
                            (int) ((ResponseParser) FavoriteListFragment.dispatchStatic(141811, manager)).dispatch(128779) + 1);
                }
                return null;
        }
        return null;
    }
}
