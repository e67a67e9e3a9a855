/*
 * Watches the InsertLockFidoActivity password field; after each edit it ties the toggle and
 * confirm button to whether text exists, clears a shown error and restores the input background,
 * and shows the caps-lock notice when the screen's pending flag is set.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * 입력값 관련 TextWatcher 클래스
 */
public class PasswordTextWatcher implements TextWatcher {
    public final InsertLockFidoActivity screen;

    public PasswordTextWatcher(InsertLockFidoActivity screen) {
        this.screen = screen;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            // Remainders 986, 1086 and 4473 map to afterTextChanged, beforeTextChanged and
            // onTextChanged; null int arguments throw on unboxing.
            case 986:
                afterTextChanged((Editable) args[0]);
                return null;
            case 1086:
                beforeTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case 4473:
                onTextChanged((CharSequence) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                return null;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Length is read from the field rather than from s; one character such as "a" gives 1,
        // showing the toggle and enabling confirm, while empty text hides the toggle with
        // INVISIBLE so its space stays.
        if (screen.passwordInput.getText().toString().length() >= 1) {
            screen.passwordToggleButton.setVisibility(View.VISIBLE);
            screen.confirmButton.setEnabled(true);
        } else {
            screen.passwordToggleButton.setVisibility(View.INVISIBLE);
            screen.confirmButton.setEnabled(false);
        }

        if (screen.incorrectPwdText.getVisibility() == View.VISIBLE) {
            screen.incorrectPwdText.setVisibility(View.INVISIBLE);
            screen.passwordInput.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_inputbox_background));
        }

        // When the flag is set, the error view cleared above is reused for the caps-lock notice,
        // so it becomes visible again.
        if (screen.isPendingUpdate) {
            if (screen.isPendingUpdate) {
                screen.incorrectPwdText.setVisibility(View.VISIBLE);
                screen.incorrectPwdText.setText(R.string.caps_lock_noti);
            } else {
                screen.incorrectPwdText.setVisibility(View.INVISIBLE);
            }
        }
    }
}
