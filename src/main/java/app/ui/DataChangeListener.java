/*
 * Refreshable callback tied to a MemberSelectFragment: on refresh its matching branch asks the
 * fragment, through a static dispatch, for an int and re-dispatches into the fragment only when
 * that value is 1.
 */
package app.ui;

public class DataChangeListener implements Refreshable {
    public final MemberSelectFragment presenter;

    public DataChangeListener(MemberSelectFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void refresh() {
        dispatchUpdate(296705, new Object[0]);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchUpdate(id, args);
    }

    private Object dispatchUpdate(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 557:
                if (((Integer) MemberSelectFragment.dispatchStatic(605181, this.presenter)).intValue() == 1) {
                    this.presenter.dispatch(199582, new Object[0]);
                }
                return null;
            default:
                return null;
        }
    }
}
