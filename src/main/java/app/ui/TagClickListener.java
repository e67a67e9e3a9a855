/*
 * Click listener for a VipListFragment. It reads a Boolean through the fragment's dispatchAccess.
 * Only when that is false does it call dispatchAccess with true and then with the clicked view's
 * LoginInfo tag.
 */
package app.ui;

import android.view.View;

public class TagClickListener implements View.OnClickListener {

    public final VipListFragment fragment;

    public TagClickListener(VipListFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onClick(View v) {
        handle(312915, v);
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = ((View) args[0]);
                // Unboxing throws if dispatchAccess returns null instead of a Boolean.
                if (!(Boolean) VipListFragment.dispatchAccess(540798, fragment)) {
                    VipListFragment.dispatchAccess(206027, fragment, true);
                    // The view's tag must be a LoginInfo or null; any other type throws
                    // ClassCastException.
                    LoginInfo tag = ((LoginInfo) view.getTag());
                    VipListFragment.dispatchAccess(83709, fragment, tag);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
