/*
 * On focus gain in a field of PasswordChangeActivity, shows one FrameLayout, hides an ImageView
 * and a LinearLayout, and sets a password input type on an EditText. Each view is fetched through
 * the activity's static dispatchAccessor with an integer key.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class FocusChangeListener6 implements View.OnFocusChangeListener {
    public final PasswordChangeActivity owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4071:
                View v = (View) args[0];
                boolean hasFocus = ((Boolean) args[1]).booleanValue();
                // Only gaining focus acts; losing it leaves the views as they are. 0, 4 and 8 are
                // View.VISIBLE, INVISIBLE and GONE. 129 is TYPE_CLASS_TEXT (1) plus
                // TYPE_TEXT_VARIATION_PASSWORD (128), so typed characters are masked.
                if (hasFocus) {
                    ((FrameLayout) PasswordChangeActivity.dispatchAccessor(515160, this.owner)).setVisibility(0);
                    ((ImageView) PasswordChangeActivity.dispatchAccessor(276951, this.owner)).setVisibility(4);
                    ((EditText) PasswordChangeActivity.dispatchAccessor(315578, this.owner)).setInputType(129);
                    ((LinearLayout) PasswordChangeActivity.dispatchAccessor(193253, this.owner)).setVisibility(8);
                }
                break;
        }
        return null;
    }

    public FocusChangeListener6(PasswordChangeActivity passwordChangeActivity) {
        this.owner = passwordChangeActivity;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handle(577053, view, Boolean.valueOf(hasFocus));
    }
}
