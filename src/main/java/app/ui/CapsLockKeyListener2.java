/*
 * Handles key events for the password field of InsertLockPwdActivity. Any key other than Enter
 * stores the event's caps lock state on the activity and then shows or hides the caps lock notice
 * to match. An Enter key-down runs an activity operation and consumes the event.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * 비밀번호 EditText에 대한 키 이벤트 리스너
 * 캡스락 상태에 따라 캡스락에 대한 안내 메시지를 보여줌
 */
public class CapsLockKeyListener2 implements View.OnKeyListener {

    public final InsertLockPwdActivity owner;

    public CapsLockKeyListener2(InsertLockPwdActivity owner) {
        super();

        this.owner = owner;
    }

    @Override  // android.view.View$OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns true only when an Enter key-down was handled. Every other key returns false, so
        // the field still receives it.
        return (Boolean) dispatch(486977, v, keyCode, event);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {
                View v = (View) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];

                // 66 and 160 are KeyEvent.KEYCODE_ENTER and KEYCODE_NUMPAD_ENTER.
                if (keyCode != 66 && keyCode != 160) {
                    InsertLockPwdActivity.dispatchAccess(25879, owner, event.isCapsLockOn());

                    // This reads back the flag stored just above, so the store must run first.
                    // INVISIBLE keeps the notice's layout space, so the field does not move when
                    // the notice is hidden.
                    if ((boolean) InsertLockPwdActivity.dispatchAccess(296267, owner)) {
                        ((TextView) InsertLockPwdActivity.dispatchAccess(585976, owner)).setVisibility(View.VISIBLE);
                        ((TextView) InsertLockPwdActivity.dispatchAccess(585976, owner)).setText(R.string.caps_lock_noti);
                    } else {
                        ((TextView) InsertLockPwdActivity.dispatchAccess(585976, owner)).setVisibility(View.INVISIBLE);
                    }
                } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN triggers the operation, so one press runs it once. The
                    // matching key-up falls through and returns false.
                    InsertLockPwdActivity.dispatchAccess(199709, owner);
                    return true;
                }

                return false;
            }
        }
        return null;
    }
}
