/*
 * Forwards a checkbox's checked-state change to the member selection fragment it was built with.
 * onCheckedChanged and dispatch both feed handleCase, which reduces the incoming code modulo a
 * runtime value to pick its single case. That case first passes the new state to the owner. Then,
 * only if the owner holds a lookup adapter, a check either selects the toolbar entry or takes the
 * owner's other path, while an uncheck resets the owner and tells the adapter. Last, it hands the
 * owner a count: the owner's own value when checked, 0 when unchecked.
 */
package app.ui;

import android.widget.CompoundButton;

import com.lansabex.mms.ui.R;

public class ApprovalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MemberSelectFragment owner;

    /**
     * Public entry that runs the same case switch as the listener callback, so other classes can
     * drive it with their own code.
     */
    public Object dispatch(int what, Object... args) {
        return handleCase(what, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCase(403036, buttonView, isChecked);
    }

    public ApprovalCheckListener(MemberSelectFragment context) {
        owner = context;
    }

    private Object handleCase(int what, Object... args) {
        // The selector is the incoming code modulo a value derived from RuntimeState; a code that
        // does not reduce to 3880 falls through and returns null.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880 -> {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean checked = (Boolean) args[1];

                MemberSelectFragment.dispatchStatic(560335, owner, checked);

                // The adapter is fetched from the owner on each use rather than cached, so every
                // branch sees the adapter the owner holds at that moment; with no adapter, only
                // the first call above has run.
                if ((LookupAdapter) MemberSelectFragment.dispatchStatic(51511, owner) != null) {
                    if (checked) {
                        if ((Boolean) MemberSelectFragment.dispatchStatic(302592, owner)) {
                            MemberSelectFragment.dispatchStatic(444455, owner, R.id.approval_status_toolbar_select);
                        } else {
                            MemberSelectFragment.dispatchStatic(360707, owner);
                        }
                    } else {
                        owner.dispatch(392720, 0);
                        ((LookupAdapter) MemberSelectFragment.dispatchStatic(51511, owner)).dispatch(64382, checked);
                    }

                    // Checked passes the owner's own integer through; unchecked always resets it
                    // to 0.
                    if (checked) {
                        MemberSelectFragment.dispatchStatic(238381, owner,
                                ((Integer) MemberSelectFragment.dispatchStatic(631095, owner)).intValue());
                    } else {
                        MemberSelectFragment.dispatchStatic(238381, owner, 0);
                    }
                }

            }
        }
        return null;
    }
}
