/*
 * Click handler that closes a message bottom sheet and then navigates back from the fragment's
 * host activity.
 */
package app.ui;

import android.view.View;

public class DismissClickListener8 implements View.OnClickListener {
    public final ApprovalListFragment2 fragment;
    public final MessageBottomSheetFragment dialog;

    public DismissClickListener8(ApprovalListFragment2 fragment, MessageBottomSheetFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    // Routes a numeric operation id to the matching member.
    public Object dispatch(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) == 3891) {
            onClick((View) args[0]);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.getActivity().onBackPressed();
        // Runs after the dismissal and the back navigation, passing the fragment to its own static
        // id-keyed dispatch.
        ApprovalListFragment2.dispatchStatic(341470, fragment);
    }
}
