/*
 * Watches an input field and enables a paired TextView only while the owner's edit text holds
 * something other than whitespace. All three TextWatcher callbacks pack their arguments and call
 * one selector switch, which unpacks them by position. Only one branch acts; the other two unpack
 * their arguments and then do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class ButtonEnableWatcher implements TextWatcher {

    public final EditTextSetup owner;
    public final TextView textView;

    @Override
    public void afterTextChanged(Editable s) {
        dispatchInternal(26738, s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchInternal(7524, s, start, count, after);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchInternal(551703, s, start, before, count);
    }

    public ButtonEnableWatcher(EditTextSetup owner, TextView textView) {
        this.owner = owner;
        this.textView = textView;
    }

    private Object dispatchInternal(int selector, Object... args) {
        // The selector is reduced modulo a runtime-derived value, so the case that handles each
        // callback is fixed at run time.
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986: {
                Editable s = (Editable) args[0];
                break;
            }
            case 1086: {
                CharSequence s2 = (CharSequence) args[0];
                int start = (Integer) args[1];
                int count = (Integer) args[2];
                int after = (Integer) args[3];
                break;
            }
            case 4473: {
                CharSequence s3 = (CharSequence) args[0];
                int start2 = (Integer) args[1];
                int before = (Integer) args[2];
                int count2 = (Integer) args[3];
                // Reads owner.editText rather than the CharSequence passed in; for example "  "
                // trims to length 0 and disables the view, while " a " enables it.
                boolean isEnable = owner.editText.getText().toString().trim().length() > 0;
                textView.setEnabled(isEnable);
                break;
            }
        }
        // Every callback returns null; results are never used by the TextWatcher methods.
        return null;
    }

}
