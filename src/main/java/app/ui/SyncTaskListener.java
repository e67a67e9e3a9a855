/*
 * Refresh callback for a MonthScheduleFragment; onRefresh and dispatch both reach handleEvent. Its
 * one handled remainder may send a message to the owner's handler and then makes two static calls
 * on the fragment, passing false and then null.
 */
package app.ui;

/**
 * Refresh listener bound to a MonthScheduleFragment.
 */
public class SyncTaskListener implements RefreshTarget {
    public final MonthScheduleFragment owner;


    /**
     * Constructor with arg owner MonthScheduleFragment instance.
     *
     * @param monthScheduleFragment MonthScheduleFragment instance
     */
    public SyncTaskListener(final MonthScheduleFragment monthScheduleFragment) {
        owner = monthScheduleFragment;
    }

    @Override
    public void onRefresh() {
        handleEvent(212872);
    }

    @Override
    public Object dispatch(final int what, final Object... data) {
        return handleEvent(what, data);
    }

    private Object handleEvent(int what, Object... data) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 418:
                // Message 10005 is sent only while the owner's pendingRefresh flag is set; the two
                // static calls that follow run in either case.
                if (owner.pendingRefresh) {
                    owner.handler.sendEmptyMessage(10005);
                }
                MonthScheduleFragment.dispatchStatic(232011, owner, false);
                MonthScheduleFragment.dispatchStatic(528160, owner, null);
                return null;
            default:
                return null;
        }
    }
}
