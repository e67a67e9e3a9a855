/*
 * Sends a click on the approval status screen's back control to the hosting activity's
 * onBackPressed. Both onClick and dispatch enter handleBackClick, which acts only when the
 * command's remainder reaches its single case.
 */
package app.ui;

import android.view.View;

public class BackClickListener31 implements View.OnClickListener {
    public final ApprovalStatusFragment fragment;

    public BackClickListener31(ApprovalStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        handleBackClick(132651, view);
    }

    public Object dispatch(int command, Object... args) {
        return handleBackClick(command, args);
    }

    private Object handleBackClick(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // Needs the fragment to be attached, because getActivity() is null before
                // attachment and after detachment.
                this.fragment.getActivity().onBackPressed();
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
