/*
 * Click listener for ChatOptionFragment that checks one radio button, unchecks another and
 * schedules a FocusRequestRunnable2 on an EditText of the same fragment.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public class ModeSwitchListener implements View.OnClickListener {

    public final ChatOptionFragment owner;

    public ModeSwitchListener(ChatOptionFragment owner) {
        this.owner = owner;
    }

    /**
     * Sets the first radio button checked and the second unchecked before posting; the runnable,
     * built with this listener, runs 300 ms later on the EditText's message queue.
     */
    @Override
    public void onClick(View view) {
        ((RadioButton) ChatOptionFragment.getViewByIndex(277012, owner)).setChecked(true);
        ((RadioButton) ChatOptionFragment.getViewByIndex(579596, owner)).setChecked(false);
        ((EditText) ChatOptionFragment.getViewByIndex(502337, owner))
                .postDelayed(new FocusRequestRunnable2(this), 300L);
    }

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
