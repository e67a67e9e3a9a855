/*
 * Watches a text field on PasswordChangeActivity and updates two of its views as the text changes.
 * Each of the three TextWatcher callbacks forwards its arguments into one dispatch method, with
 * numbers boxed as Integer. After every change, a view fetched through the activity's accessor is
 * enabled only while the text is non-empty. One of the CharSequence callbacks hides a second view
 * on each change.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class InputWatcher implements TextWatcher {
    public final PasswordChangeActivity host;

    @Override
    public void afterTextChanged(Editable editable) {
        dispatchTextEvent(413018, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        dispatchTextEvent(174912, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    public Object dispatch(int action, Object... args) {
        return dispatchTextEvent(action, args);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        dispatchTextEvent(255555, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    public InputWatcher(PasswordChangeActivity passwordChangeActivity) {
        this.host = passwordChangeActivity;
    }

    private Object dispatchTextEvent(int caseValue, Object... args) {
        // The code is reduced modulo a runtime-derived divisor; remainders 986, 1086 and 4473 are
        // handled, and any other remainder returns null.
        switch (caseValue % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 986:
                // Receives the Editable from afterTextChanged; its length decides whether accessor
                // 148188's view is enabled, so clearing the text disables it again.
                Editable s0 = (Editable) args[0];
                if (s0.length() > 0) {
                    ((TextView) PasswordChangeActivity.dispatchAccessor(148188, this.host)).setEnabled(true);
                    break;
                }
                ((TextView) PasswordChangeActivity.dispatchAccessor(148188, this.host)).setEnabled(false);
                break;
            // Reads the four arguments of a text callback but changes nothing.
            case 1086:
                CharSequence c = (CharSequence) args[0];
                int start = ((Integer) args[1]).intValue();
                int before = ((Integer) args[2]).intValue();
                int last = ((Integer) args[3]).intValue();
                break;
            case 4473:
                CharSequence c0 = (CharSequence) args[0];
                int start0 = ((Integer) args[1]).intValue();
                int before0 = ((Integer) args[2]).intValue();
                int last0 = ((Integer) args[3]).intValue();
                ((TextView) PasswordChangeActivity.dispatchAccessor(618163, this.host)).setVisibility(8);
                break;
            default:
                return null;
        }
        return null;
    }
}
