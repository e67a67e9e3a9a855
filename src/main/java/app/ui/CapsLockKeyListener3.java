/*
 * Watches key presses on the InsertLockFidoActivity's input. Enter submits the field's text, and
 * any other key updates the caps lock notice. onKey passes the view, key code and event to
 * processKey, which reaches the host only through InsertLockFidoActivity.accessMember with numeric
 * selectors.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

public class CapsLockKeyListener3 implements View.OnKeyListener {
    public final InsertLockFidoActivity host;


    public Object dispatch(int key, Object... args) {
        return processKey(key, args);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return (Boolean) processKey(235895, v, keyCode, event);
    }

    public CapsLockKeyListener3(InsertLockFidoActivity insertlockfidoactivity) {
        host = insertlockfidoactivity;
    }

    private Object processKey(int key, Object... args) {
        // The branch runs only when the key, reduced modulo the KeyProvider-derived value, leaves
        // 4127; any other remainder yields null.
        switch (key % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 4127:
                View v = (View) args[0];
                int keyCode = ((Integer) args[1]).intValue();
                KeyEvent event = (KeyEvent) args[2];
                // Enter keys submit the input; any other key refreshes the caps lock notice
                if (keyCode == 66 || keyCode == 160) {
                    // Action 0 is KeyEvent.ACTION_DOWN, so the text is submitted once per press
                    // and the matching key-up is ignored.
                    if (event.getAction() == 0)
                        InsertLockFidoActivity.accessMember(270456, host, ((EditText) InsertLockFidoActivity.accessMember(12928, host)).getText().toString());
                } else {
                    // The host records the current caps lock state. Then the flag read back
                    // through selector 566589 either shows the notice (visibility 0, VISIBLE) or
                    // hides it while keeping its space (4, INVISIBLE).
                    InsertLockFidoActivity.accessMember(103065, host, Boolean.valueOf(event.isCapsLockOn()));
                    if (((Boolean) InsertLockFidoActivity.accessMember(566589, host)).booleanValue()) {
                        ((TextView) InsertLockFidoActivity.accessMember(508652, host)).setVisibility(0);
                        ((TextView) InsertLockFidoActivity.accessMember(508652, host)).setText(R.string.caps_lock_noti);
                    } else {
                        ((TextView) InsertLockFidoActivity.accessMember(508652, host)).setVisibility(4);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles the
                // key itself.
                return Boolean.valueOf(false);
        }
        return null;
    }
}
