package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

// Watches the code field of the one-time code sign-in: the clear button shows while there is text, and the
// confirm button is on while there is text and a code may still be sent.
public class InputTextWatcher2 implements TextWatcher {
    public final LoginOtpFragment owner;

    public InputTextWatcher2(LoginOtpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s != null && s.length() > 0;
        if (owner.cancelButton != null) {
            owner.cancelButton.setVisibility(hasText ? View.VISIBLE : View.INVISIBLE);
        }
        if (owner.confirmButton != null) {
            owner.confirmButton.setEnabled(hasText && owner.submitEnabled);
        }
    }
}
