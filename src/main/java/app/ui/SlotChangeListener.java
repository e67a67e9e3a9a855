/*
 * Passes index selections to LookupContactFragment's static dispatcher. A negative index sends
 * only the owner under one id. Zero or a positive index sends the owner and the index under
 * another. The single case of dispatch unboxes args[0] and splits the same way.
 */
package app.ui;

public class SlotChangeListener implements IndexListener {
    public final LookupContactFragment owner;

    public SlotChangeListener(LookupContactFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onIndexSelected(final int index) {
        if (index < 0) {
            LookupContactFragment.dispatchStatic24(354374, owner);
        } else {
            LookupContactFragment.dispatchStatic24(13153, owner, index);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        Object result = null;
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x265:
                int i = (Integer) args[0];
                if(i < 0){
                    LookupContactFragment.dispatchStatic24(354374, owner);
                }else{
                    LookupContactFragment.dispatchStatic24(13153, owner, i);
                }
                break;

        }
        return result;
    }
}
