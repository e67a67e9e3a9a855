/*
 * Handles a click by hiding the soft keyboard of an ApprovalEditFragment, running one of the
 * fragment's dispatch operations, and then sending back navigation to the fragment's activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener15 implements View.OnClickListener {
    public final ApprovalEditFragment fragment;

    public BackClickListener15(ApprovalEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        dispatch(583311, view);
    }

    public Object dispatch(int opcode, Object... args) {
        switch(opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View)args[0];

                // The window token is read only when the fragment has a view attached to a window.
                // The keyboard is hidden before onBackPressed, while that view still exists.
                if (fragment.getView() != null && fragment.getView().getWindowToken() != null) {
                    fragment.inputMethodManager.hideSoftInputFromWindow(
                            fragment.getView().getWindowToken(),
                            0);
                }

                fragment.dispatch(547408);
                fragment.getActivity().onBackPressed();
        }
        return null;
    }
}
