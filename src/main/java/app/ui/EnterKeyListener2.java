/*
 * Reports an Enter key press as handled. onKey sends its arguments through the opcode dispatcher,
 * whose case returns true only for ACTION_DOWN with KEYCODE_ENTER, so the matching key-up and all
 * other keys return false.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class EnterKeyListener2 implements View.OnKeyListener {

    public final AddTaskView host;

    public Object dispatch(int opcode, Object... args) {
        return handleKey(opcode, args);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return (Boolean) handleKey(512729, view, keyCode, event);
    }

    public EnterKeyListener2(AddTaskView host) {
        this.host = host;
    }

    private Object handleKey(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {  // 0x101F
                View v = (View) args[0];
                int keyCode = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER;
            }
            default:
                return null;
        }
    }
}
