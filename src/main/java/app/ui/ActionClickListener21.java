/*
 * Routes each click through the code-keyed handleActionClick, whose one handled case fetches the
 * owner AddTaskView's EmailSender through AddTaskView.dispatchStatic and calls onStop on it.
 */
package app.ui;

import android.view.View;

public class ActionClickListener21 implements View.OnClickListener {
    public final AddTaskView owner;

    private Object handleActionClick(int code, Object... args) {
        // The code is reduced modulo a value mixed from RuntimeState.initCachedValue(). Only a
        // remainder equal to the case label acts; any other returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                EmailSender emailSender = (EmailSender) AddTaskView.dispatchStatic(212466, this.owner);
                emailSender.onStop();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleActionClick(383733, view);
    }

    public ActionClickListener21(AddTaskView addTaskView) {
        this.owner = addTaskView;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleActionClick(i, objArr);
    }
}
