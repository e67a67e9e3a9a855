/*
 * Forwards selection events to an OutOfOfficeReplyFragment through a single private switch. Each
 * listener callback passes a fixed action code. dispatchAction reduces that code modulo a value
 * derived from RuntimeState.initCachedValue() and picks a branch. The branches store a start-date
 * key and pass it on with the current end-date key, hide the end picker, or hand a string to the
 * fragment's own dispatch.
 */
package app.ui;

public class ActionDispatcher implements SelectionListener {
    public final OutOfOfficeReplyFragment state;

    @Override // app.ui.SelectionListener
    public void onSelectionCleared() {
        dispatchAction(299608);
    }

    @Override // app.ui.SelectionListener
    public void onItemSelected(String value) {
        dispatchAction(277628, value);
    }

    @Override // app.ui.SelectionListener
    public Object dispatch(int n, final Object... array) {
        return this.dispatchAction(n,array);
    }

    @Override // app.ui.SelectionListener
    public void onItemDeselected(String value) {
        dispatchAction(218389, value);
    }

    public ActionDispatcher(OutOfOfficeReplyFragment outOfOfficeReplyFragment) {
        this.state = outOfOfficeReplyFragment;
    }

    private Object dispatchAction(int n, final Object... array) {
        // A remainder that matches no case falls to default and returns null. Only the branches
        // that take a value read array[0], and they need it to be a String.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 794: {
                final String s = (String)array[0];
                this.state.startDateKey = s;
                // The key is read back from the fragment, so the static call sees the value just
                // written, paired with whatever endDateKey holds at that moment.
                OutOfOfficeReplyFragment.dispatchStatic(495913, this.state, this.state.startDateKey, this.state.endDateKey);
                return null;
            }
            case 3460: {
                this.state.endPicker.setVisibilityState(8);
                return null;
            }
            case 5935: {
                final String s2 = (String)array[0];
                // The string goes to the fragment's instance dispatch rather than its static one,
                // so any result comes from the fragment's own state.
                this.state.dispatch(270406, s2);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
