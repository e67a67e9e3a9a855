/*
 * Click listener for the board drawer list. The checked value fixed at construction chooses which
 * of two boolean flags on the adapter's boards gets flipped. After the flip it makes a static
 * DrawerBoardAdapter call and refreshes the list.
 */
package app.ui;

import android.view.View;

public class CheckToggleListener implements View.OnClickListener {

    public final DrawerBoardAdapter owner;
    public final boolean checked;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(300039, v);
    }

    public CheckToggleListener(DrawerBoardAdapter o, boolean c) {
        owner = o;
        checked = c;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View v = (View) args[0];
                    // Each branch reads its flag through one static call and writes back the
                    // negated value through another, so each click inverts that flag.
                    if (checked) {
                        BoardDrawerFragment.dispatchStatic(296158, owner.boards, !(Boolean) BoardDrawerFragment.dispatchStatic(572989, owner.boards));
                    } else {
                        BoardDrawerFragment.dispatchStatic(444231, owner.boards, !(Boolean) BoardDrawerFragment.dispatchStatic(19320, owner.boards));
                    }
                    DrawerBoardAdapter.dispatchStatic(618051, owner);
                    // Rebinding every row makes the toggled state visible.
                    owner.notifyDataSetChanged();
                    return null;
                }
            default:
                return null;
        }
    }
}
