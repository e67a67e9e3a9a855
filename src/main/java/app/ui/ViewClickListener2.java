/*
 * Click listener that forwards a click to a static LookupContactFragment helper for the fragment
 * given at construction.
 */
package app.ui;

import android.view.View;

public class ViewClickListener2 implements View.OnClickListener {
    public final LookupContactFragment owner;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void onClick(View view) {
        handle(94023, view);
    }

    public ViewClickListener2(LookupContactFragment lookupContactFragment) {
        this.owner = lookupContactFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The view is unpacked but not used; the helper gets only the fragment.
                View view = (View) objArr[0];
                LookupContactFragment.dispatchStatic24(399425, owner);
                return null;
            default:
                return null;
        }
    }
}
