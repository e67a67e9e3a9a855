/*
 * Input filter for a RegisterAccountActivity text field that examines only the first character of
 * each inserted range. It rejects '~', rejects '@' with a toast unless AppConfig.IS_EXTERNAL_APP
 * is set, and passes everything else through.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.lansabex.common.app.AppConfig;
import com.lansabex.mms.ui.R;

public class IdInputFilter implements InputFilter {
    public final RegisterAccountActivity owner;

    public Object dispatch(int op, Object... args) {
        return filterChars(op, args);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return (CharSequence) filterChars(407434, source, start, end, dest, dstart, dend);
    }

    public IdInputFilter(RegisterAccountActivity owner) {
        this.owner = owner;
    }

    private Object filterChars(int op, Object... args) {
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 1840:
                CharSequence source = (CharSequence) args[0];
                int cursor = (Integer) args[1];
                int end = (Integer) args[2];
                Spanned spanned = (Spanned) args[3];
                int unused2 = (Integer) args[4];
                int unused3 = (Integer) args[5];
                // When start is not below end, nothing is being inserted (a deletion, for
                // example), so null is returned, which InputFilter treats as accepting the change
                // unchanged.
                if (cursor < end) {
                    char c = source.charAt(cursor);
                    if (c != '@') {
                        if (c == '~') {
                            // Returning an empty string drops the whole inserted range, so pasting
                            // "~abc" inserts nothing.
                            source = "";
                        }
                    } else if (!AppConfig.IS_EXTERNAL_APP) {
                        RegisterAccountActivity registerAccountActivity = this.owner;
                        Toast.makeText(registerAccountActivity, registerAccountActivity.getString(R.string.setting_acc_registeracc_input_onlyid), 0).show();
                        source = "";
                    }
                } else {
                    source = null;
                }
                // Returning source itself keeps the inserted text; because only its first
                // character is checked, pasting "a@b" is kept.
                return source;
            default:
                return null;
        }
    }
}
