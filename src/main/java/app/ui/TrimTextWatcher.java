/*
 * A TextWatcher that keeps a TextFieldInitializer's edit text free of leading and trailing
 * whitespace and enables targetView only while that text is non-empty. Each of the three callbacks
 * boxes its arguments and passes its own fixed selector to processEvent. Of the three branches,
 * only one acts on the field; the other two read their arguments and return null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class TrimTextWatcher implements TextWatcher {
    public final TextFieldInitializer host;
    public final TextView targetView;

    public TrimTextWatcher(TextFieldInitializer host, TextView targetView) {
        this.host = host;
        this.targetView = targetView;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processEvent(fk, fp);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.processEvent(152547, s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.processEvent(380928, s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.processEvent(264944, s);
    }

    // The selector is reduced modulo a runtime key to pick the branch.
    private Object processEvent(int fk, Object... fp) {
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4473: {
                CharSequence s = (CharSequence) fp[0];
                ((Integer) fp[1]).intValue();
                ((Integer) fp[2]).intValue();
                ((Integer) fp[3]).intValue();
                // The enabled state is computed before trimming. If the field holds only spaces,
                // this pass enables targetView, and the nested pass fired by setText below sees
                // the emptied field and disables it.
                this.targetView.setEnabled(this.host.editText.getText().length() > 0);
                // Strip leading and trailing whitespace as soon as it is typed.
                if (this.host.editText.getText().length() != this.host.editText.getText().toString().trim().length()) {
                    // Comparing trimmed and raw lengths detects removable whitespace. After
                    // setText the lengths match, so the nested callback does not call setText
                    // again.
                    this.host.editText.setText(this.host.editText.getText().toString().trim());
                    // Puts the cursor after the last character of the trimmed text.
                    this.host.editText.setSelection(this.host.editText.length());
                }
                return null;
            }
            case 986: {
                Editable s = (Editable) fp[0];
                return null;
            }
            case 1086: {
                CharSequence s = (CharSequence) fp[0];
                ((Integer) fp[1]).intValue();
                ((Integer) fp[2]).intValue();
                ((Integer) fp[3]).intValue();
                return null;
            }
        }
        return null;
    }
}
