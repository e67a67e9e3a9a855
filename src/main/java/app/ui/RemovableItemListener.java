/*
 * PositionCallback that, when told a position changed, asks MemberSelectFragment to act on that
 * position through dispatchStatic(90360). onPositionChanged boxes the int and routes it through
 * handleRemove, the same path the public dispatch uses.
 */
package app.ui;

public class RemovableItemListener implements PositionCallback {
    public final MemberSelectFragment adapter;

    public RemovableItemListener(MemberSelectFragment contactSelectAdapter) {
        this.adapter = contactSelectAdapter;
    }

    @Override
    public Object dispatch(int m, Object... p) {
        return handleRemove(m, p);
    }

    @Override
    public void onPositionChanged(int position) {
        handleRemove(457711, position);
    }

    private Object handleRemove(int m, Object... p) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 613:
                int p2 = ((Integer) p[0]).intValue();
                // Positions outside 0 to size minus one of the fragment's items are ignored, so an
                // index that no longer fits the list never reaches the fragment call.
                if (p2 >= 0 && p2 < MemberSelectFragment.getItems(this.adapter).size()) {
                    MemberSelectFragment.dispatchStatic(90360, this.adapter, p2);
                }
                return null;
            default:
                return null;
        }
    }
}
