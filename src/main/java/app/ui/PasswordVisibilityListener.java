/*
 * Click listener that toggles a password field between hidden and visible text and swaps the icon
 * to match, reaching both views through PasswordChangeActivity's static accessor.
 */
package app.ui;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

public class PasswordVisibilityListener implements View.OnClickListener {

    public final PasswordChangeActivity owner;

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(621939, view);
    }

    private Object handleClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // XOR with 129 is zero only when the input type is exactly TYPE_CLASS_TEXT |
                // TYPE_TEXT_VARIATION_PASSWORD (1 | 128); any other value, including the visible
                // variant 145 or a hidden type with extra flags, goes to the else branch and ends
                // up hidden.
                if ( (( 129 ^ ( (EditText) PasswordChangeActivity.dispatchAccessor(315578, owner)).getInputType()) == 0) ) {
                    ( (ImageView) PasswordChangeActivity.dispatchAccessor(276951, owner)).setImageResource(R.drawable.ic_password_hide);
                    ( (EditText) PasswordChangeActivity.dispatchAccessor(315578, owner)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    ( (ImageView) PasswordChangeActivity.dispatchAccessor(276951, owner)).setImageResource(R.drawable.ic_password_show);
                    ( (EditText) PasswordChangeActivity.dispatchAccessor(315578, owner)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                return null;
            default:
                return null;
        }
    }

    public PasswordVisibilityListener(PasswordChangeActivity owner) {
        this.owner = owner;
    }
}
