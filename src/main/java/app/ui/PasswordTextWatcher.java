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
        if (screen.etPwd.getText().toString().length() >= 1) {
            screen.ivEdit.setVisibility(View.VISIBLE);
            screen.tvNext.setEnabled(true);
        } else {
            screen.ivEdit.setVisibility(View.INVISIBLE);
            screen.tvNext.setEnabled(false);
        }

        if (screen.tvErrMsg.getVisibility() == View.VISIBLE) {
            screen.tvErrMsg.setVisibility(View.INVISIBLE);
            screen.etPwd.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.login_inputbox_background));
        }

        if (screen.bCapsLockOn) {
            if (screen.bCapsLockOn) {
                screen.tvErrMsg.setVisibility(View.VISIBLE);
                screen.tvErrMsg.setText(R.string.caps_lock_noti);
            } else {
                screen.tvErrMsg.setVisibility(View.INVISIBLE);
            }
        }
    }
}
