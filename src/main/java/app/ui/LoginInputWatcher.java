/*
 * Watches an InsertLockActivity text field. After each change it shows an ImageView and enables a
 * TextView only while the field has at least one character. If a warning TextView is showing, it
 * hides it and restores the field's themed background. It shows the caps_lock_noti text in that
 * warning when the activity's 521593 check is true. The before and during callbacks only read
 * their arguments.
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
 * 로그인 입력 감시자
 */
public class LoginInputWatcher implements TextWatcher {

    public final InsertLockActivity host;

    public Object dispatch(int i, Object... args) { return handleInputChange(i, args); }
    public LoginInputWatcher(InsertLockActivity host) { this.host = host; }

    /**
     * Remainders are of i modulo 0x2d86ed1b XORed with DispatchSeed.get(). Only the 986 branch,
     * which takes a single Editable, changes anything.
     */
    private Object handleInputChange(int i, Object... args) {
            int chk = i % (0x2d86ed1b ^ DispatchSeed.get());
            switch (chk) {
                case 986:
                    Editable s = (Editable) args[0];
                    // Reads the length from the activity's field, not from the Editable passed in.
                    // For example, an empty field makes the image INVISIBLE, so it keeps its
                    // layout space, and disables the TextView.
                    if (((EditText) InsertLockActivity.dispatchStatic(51626, host)).getText().toString().length() >= 1) {
                        ((ImageView) InsertLockActivity.dispatchStatic(83811, host)).setVisibility(View.VISIBLE);
                        ((TextView) InsertLockActivity.dispatchStatic(148192, host)).setEnabled(true);
                    } else {
                        ((ImageView) InsertLockActivity.dispatchStatic(83811, host)).setVisibility(View.INVISIBLE);
                        ((TextView) InsertLockActivity.dispatchStatic(148192, host)).setEnabled(false);
                    }
                    // A visible warning is hidden and the field gets the themed
                    // login_inputbox_background drawable. This way each edit clears the previous
                    // warning before the check below may show it again.
                    if (((TextView) InsertLockActivity.dispatchStatic(412151, host)).getVisibility() == View.VISIBLE) {
                        ((TextView) InsertLockActivity.dispatchStatic(412151, host)).setVisibility(View.INVISIBLE);
                        ((EditText) InsertLockActivity.dispatchStatic(51626, host)).setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_inputbox_background));
                    }
                    // When the 521593 check is true, the warning is made visible with the
                    // caps_lock_noti text. Otherwise it keeps whatever visibility the step above
                    // left.
                    if ((Boolean) InsertLockActivity.dispatchStatic(521593, host)) {
                        if ((Boolean) InsertLockActivity.dispatchStatic(521593, host)) {
                            ((TextView) InsertLockActivity.dispatchStatic(412151, host)).setVisibility(View.VISIBLE);
                            ((TextView) InsertLockActivity.dispatchStatic(412151, host)).setText(R.string.caps_lock_noti);
                        } else {
                            ((TextView) InsertLockActivity.dispatchStatic(412151, host)).setVisibility(View.INVISIBLE);
                        }
                    }
                    break;
                case 1086:
                    CharSequence s1 = (CharSequence) args[0];
                    int start = (Integer) args[1];
                    int count = (Integer) args[2];
                    int after = (Integer) args[3];
                    break;
                case 4473:
                    CharSequence s2 = (CharSequence) args[0];
                    int start2 = (Integer) args[1];
                    int count2 = (Integer) args[2];
                    int after2 = (Integer) args[3];
                    break;
            }
            return null;
        }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
            handleInputChange(564579, s, start, count, after);
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            handleInputChange(387366, s, start, count, after);
        }
        @Override
        public void afterTextChanged(Editable s) {
            handleInputChange(458084, s);
        }
    }
