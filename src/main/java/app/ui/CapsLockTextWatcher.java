/*
 * Reacts to edits in the password field of the lock screen owned by InsertLockPwdActivity. All
 * three TextWatcher callbacks pass their arguments, with a fixed opcode, into one switch, and the
 * public dispatch method enters the same switch. Each view is fetched again from the owner through
 * InsertLockPwdActivity.dispatchStatic on every use, and nothing is cached here. Only one case
 * changes the screen: it resets a notice label, shows the caps lock notice when the owner reports
 * it, and shows or enables two controls by whether the field holds text.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class CapsLockTextWatcher implements TextWatcher {
    /**
     * The activity whose views and state every case reads through its static dispatcher.
     */
    public final InsertLockPwdActivity owner;

    public CapsLockTextWatcher(InsertLockPwdActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(477498, s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handleEvent(590331, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handleEvent(470960, editable);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    // The opcode is reduced by a modulus that is only known at runtime
    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Runs once per edit. First it hides the notice label if it is showing, so a stale
            // message never stays up after the user types again.
            case 986: {
                Editable editable = (Editable) args[0];
                if (((TextView) InsertLockPwdActivity.dispatchStatic(585976, owner)).getVisibility() == View.VISIBLE) {
                    ((TextView) InsertLockPwdActivity.dispatchStatic(585976, owner)).setVisibility(View.INVISIBLE);
                }
                // The owner returns a Boolean; when it is true, the label is turned back on with
                // the caps lock text.
                if ((Boolean) InsertLockPwdActivity.dispatchStatic(296267, owner)) {
                    if ((Boolean) InsertLockPwdActivity.dispatchStatic(296267, owner)) {
                        ((TextView) InsertLockPwdActivity.dispatchStatic(585976, owner)).setVisibility(View.VISIBLE);
                        ((TextView) InsertLockPwdActivity.dispatchStatic(585976, owner)).setText(R.string.caps_lock_noti);
                    } else {
                        ((TextView) InsertLockPwdActivity.dispatchStatic(585976, owner)).setVisibility(View.INVISIBLE);
                    }
                }
                // An empty field (length below 1) hides the image view and disables the second
                // text view; typing one character shows and enables both again.
                if (((EditText) InsertLockPwdActivity.dispatchStatic(180389, owner)).getText().toString().length() < 1) {
                    ((ImageView) InsertLockPwdActivity.dispatchStatic(219012, owner)).setVisibility(View.INVISIBLE);
                    ((TextView) InsertLockPwdActivity.dispatchStatic(6564, owner)).setEnabled(false);
                } else {
                    ((ImageView) InsertLockPwdActivity.dispatchStatic(219012, owner)).setVisibility(View.VISIBLE);
                    ((TextView) InsertLockPwdActivity.dispatchStatic(6564, owner)).setEnabled(true);
                }
                break;
            }
            // These arguments are cast and unboxed but never used; an argument of the wrong type
            // still throws ClassCastException here.
            case 1086: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            case 4473: {
                CharSequence s = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                break;
            }
            // Remainders that match no case return null.
            default:
                return null;
        }
        return null;
    }
}
