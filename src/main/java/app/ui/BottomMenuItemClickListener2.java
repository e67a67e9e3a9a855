/*
 * Relays bottom-menu item clicks to the owning MemberSelectFragment through an integer-coded
 * dispatch method.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.view.BottomMenuContainer;

public class BottomMenuItemClickListener2 implements BottomMenuContainer.OnItemClickListener {
    public final MemberSelectFragment owner;

    public BottomMenuItemClickListener2(MemberSelectFragment fragment) {
        owner = fragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        // The case is chosen by the remainder of the code against a divisor recomputed from
        // RuntimeState.initCachedValue() on every call.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4115:
                LinearLayout bottomMenu = (LinearLayout) objArr[0];
                View view = (View) objArr[1];
                int index = (Integer) objArr[2];
                // Only the first menu item, index 0, triggers the fragment's static dispatcher;
                // any other index returns null with no effect.
                if (index == 0) {
                    MemberSelectFragment.dispatchStatic(637589, owner);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onItemClick(LinearLayout bottomMenu, View view, int index) {
        dispatch(519155, bottomMenu, view, index);
    }
}
