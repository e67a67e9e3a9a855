package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

/**
 * Switches the password field in PasswordChangeActivity between hidden and visible text on each
 * click and swaps the icon to match. The field and icon are fetched through dispatchAccessor on
 * every use.
 */
public class PasswordToggleListener implements View.OnClickListener {
    public final PasswordChangeActivity owner;

    public PasswordToggleListener(PasswordChangeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        handleToggle(435237, view);
    }

    public Object dispatch(int command, Object... args) {
        return handleToggle(command, args);
    }

    private Object handleToggle(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // Only an input type exactly equal to 129 counts as hidden. Any other value,
                // including 145 or 129 combined with extra flags, is reset to 129 and gets the
                // show icon.
                View view = (View) args[0];
                // 0x81 is a hidden text password; 145 shows it as visible password text
                if ((((EditText) PasswordChangeActivity.dispatchAccessor(540911, this.owner)).getInputType() ^ 0x81) == 0) {
                    ((ImageView) PasswordChangeActivity.dispatchAccessor(118, this.owner)).setImageResource(R.drawable.ic_password_hide);
                    ((EditText) PasswordChangeActivity.dispatchAccessor(540911, this.owner)).setInputType(145);
                } else {
                    ((ImageView) PasswordChangeActivity.dispatchAccessor(118, this.owner)).setImageResource(R.drawable.ic_password_show);
                    ((EditText) PasswordChangeActivity.dispatchAccessor(540911, this.owner)).setInputType(129);
                }
                return null;
            }
            default:
                break;
        }
        return null;
    }

}
