package app.ui;

/** Listener of the end date picker of the out-of-office reply screen (the start picker has {@link ActionDispatcher}). */
public class EndDateChangedListener implements SelectionListener {
    public final OutOfOfficeReplyFragment state;

    public EndDateChangedListener(OutOfOfficeReplyFragment state) {
        this.state = state;
    }

    @Override
    public void onSelectionCleared() {
        state.startPicker.setVisibilityState(8);
    }

    @Override
    public void onItemSelected(String value) {
        state.endDateKey = value;
        OutOfOfficeReplyFragment.dispatchStatic(495913, state, state.startDateKey, state.endDateKey);
    }

    @Override
    public void onItemDeselected(String value) {
        state.dispatch(270406, value);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return null;
    }
}
