/*
 * Click listener that, on each click, gets an EmailSender from AddTaskView's static dispatcher
 * using its owner view and calls onStart on it.
 */
package app.ui;

import android.view.View;

public class ActionClickListener14 implements View.OnClickListener {
    public final AddTaskView owner;

    public ActionClickListener14(AddTaskView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ((EmailSender) AddTaskView.dispatchStatic(212466, owner)).onStart();
    }

    /**
     * Reduces the key modulo a value derived from RuntimeState; remainder 3891 runs onClick with
     * params[0] as the View, and any other remainder returns null.
     */
    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) params[0]);
                return null;
            default:
                return null;
        }
    }
}
