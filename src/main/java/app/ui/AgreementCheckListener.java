/*
 * Reacts to a checkbox being ticked by enabling an edit field of the owning ChatOptionFragment and
 * posting a FocusEditTextTask to that field. Both the listener callback and the public dispatch
 * feed handleCheck, which picks its branch from the remainder of the code divided by a value
 * derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.EditText;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatOptionFragment owner;
    public AgreementCheckListener(ChatOptionFragment fragment) {
        owner = fragment;
    }

    public Object dispatch(int what, Object... args) {
        return handleCheck(what, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheck(274276, buttonView, isChecked);
    }

    private Object handleCheck(int what, Object... args) {
        CompoundButton buttonView;
        boolean isChecked;
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880:
                buttonView = (CompoundButton) args[0];
                isChecked = (Boolean) args[1];
                // Unticking leaves the field as it is. Only ticking enables it and schedules the
                // focus task 300 ms later on the field's own message queue.
                if (isChecked) {
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, owner)).setEnabled(true);
                    ((EditText) ChatOptionFragment.getViewByIndex(502337, owner)).postDelayed(new FocusEditTextTask(this), 300);
                }
                break;
        }
        return null;
    }

}
