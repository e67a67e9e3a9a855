/*
 * Click listener held by a MemberSelectFragment. A click is forwarded to dispatch, whose matching
 * case hands the fragment to MemberSelectFragment's static dispatch with a fixed code.
 */
package app.ui;

import android.view.View;

public class ListClickListener implements View.OnClickListener {

    public final MemberSelectFragment owner;

    public ListClickListener(MemberSelectFragment memberSelectFragment) {
        this.owner = memberSelectFragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(415923, view);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3891:
                View v = (View) args[0];

                MemberSelectFragment.dispatchStatic(148298, owner);
                break;
        }

        return null;
    }

}
