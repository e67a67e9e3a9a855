package app.ui;

public class MessageCheckListener implements Dispatcher2 {
    public final MonthScheduleFragment owner;

    private Object dispatchCheck(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2948:
                // All four must hold: the first static flag is false, pendingRefresh is false, the
                // second static flag is true, and delegateMode is off. If any fails, nothing is
                // sent.
                if (!((Boolean) MonthScheduleFragment.dispatchStatic(270573, this.owner)).booleanValue() && !this.owner.pendingRefresh && ((Boolean) MonthScheduleFragment.dispatchStatic(64627, this.owner)).booleanValue() && !this.owner.delegateMode) {
                    // sendEmptyMessage only queues the message. The handler processes it later on
                    // its looper, so the dispatch call below is not held up by it.
                    this.owner.handler.sendEmptyMessage(10005);
                    MonthScheduleFragment monthScheduleFragment = this.owner;
                    monthScheduleFragment.dispatch(431350, monthScheduleFragment.calendarView.getCurrentDate());
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.Dispatcher2
    public void reset() {
        dispatchCheck(389228, new Object[0]);
    }

    public MessageCheckListener(MonthScheduleFragment monthScheduleFragment) {
        this.owner = monthScheduleFragment;
    }

    @Override // app.ui.Dispatcher2
    public Object dispatch(int event, Object... args) {
        return dispatchCheck(event, args);
    }
}
