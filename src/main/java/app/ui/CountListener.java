/*
 * Callback that, when released, reads a request counter from the individual home fragment held in
 * the host's state. While a value read from the fragment's scheduleRequest is below 5, it asks the
 * fragment to act on its current scheduleIndex with a count one higher.
 */
package app.ui;

public class CountListener implements CommandDispatcher {
    public final ListUpdateHandler4 host;

    public CountListener(ListUpdateHandler4 main) {
        this.host = main;
    }

    // Routes a call code to the matching handler.
    private Object handleAction(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 686:
                // Limit check: codes 566563 and 225349 are separate queries to scheduleRequest, so
                // the checked value and the incremented one come from different dispatches.
                if (((Integer) ((IndividualHomeFragment) ListUpdateHandler4.getState(360531, this.host)).scheduleRequest.dispatch(566563)).intValue() < 5) {
                    IndividualHomeFragment individualHomeFragment = (IndividualHomeFragment) ListUpdateHandler4.getState(360531, this.host);
                    int i = ((IndividualHomeFragment) ListUpdateHandler4.getState(360531, this.host)).scheduleIndex;
                    // Example: if the 225349 query returns 2, the fragment receives scheduleIndex
                    // and 3.
                    int intValue = ((Integer) ((IndividualHomeFragment) ListUpdateHandler4.getState(360531, this.host)).scheduleRequest.dispatch(225349)).intValue() + 1;
                    individualHomeFragment.dispatch(631098, Integer.valueOf(i), Integer.valueOf(intValue));
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void release() {
        // release routes through the same switch, and its fixed code selects the counting case.
        handleAction(612296);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleAction(code, args);
    }
}
