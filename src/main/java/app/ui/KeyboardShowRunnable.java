/*
 * Runnable that shows the soft keyboard for an EditText taken from the held InsertLockActivity.
 * Both run and dispatch feed one private switch, which picks its branch from an integer key.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardShowRunnable implements Runnable {
    public final InsertLockActivity activity;
    public KeyboardShowRunnable(InsertLockActivity u) {

        activity = u;
    }

    public Object dispatch(int i, Object... p) {
        return dispatchInput(i, p);
    }

    @Override
    public void run() {
        dispatchInput(50321);
    }

    private Object dispatchInput(int i, Object... p) {
        // The key's remainder, modulo a value built from DispatchKey, selects the case. A key that
        // matches no case returns null and does nothing.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                ((InputMethodManager) activity.getSystemService(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x5f9f)))).showSoftInput((EditText) InsertLockActivity.dispatchStatic(51626, activity), 0);
                return (null);
            default:
                return null;
        }
    }
}
