/*
 * Dismisses the dialog held by an OutOfOfficeReplyFragment when a view is clicked. onClick and
 * dispatch both enter handleClick, which picks a branch from the event code modulo a divisor
 * derived from RuntimeKey.value(). The click branch closes the fragment's useDialog if one is set,
 * then calls the fragment's own dispatch.
 */
package app.ui;

import android.view.View;

/**
 * Handles button clicks by dismissing the hosting dialog (if any)
 * and dispatching the fragment's dismiss path.
 */
public class DismissClickListener11 implements View.OnClickListener {

    public final OutOfOfficeReplyFragment owner;

    public DismissClickListener11(OutOfOfficeReplyFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        handleClick(641253, v);
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleClick(eventCode, args);
    }

    private Object handleClick(int eventCode, Object... args) {
        switch (eventCode % (0x2d86ed1b ^ RuntimeKey.value())) {

            case 3891: // onClick
                View v = (View) args[0];

                // useDialog may be unset; in that case the fragment dispatch below still runs.
                if (owner.useDialog != null) {
                    owner.useDialog.dismiss();
                }
                owner.dispatch(64393);
                break;

            default:
                return null;
        }
        return null;
    }
}
