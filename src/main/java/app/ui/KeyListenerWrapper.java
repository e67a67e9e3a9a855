/*
 * Adapts Android key events to a StatusCallback by forwarding the view, key code and event to
 * DialogManager.handleEvent, whose Boolean answer becomes onKey's result.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements View.OnKeyListener {

    public final StatusCallback handler;

    public KeyListenerWrapper(StatusCallback handler) {
        this.handler = handler;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleKeyEvent(i, objArr);
    }

    private Object handleKeyEvent(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4127: {
                View view = (View) objArr[0];
                int keyCode = (Integer) objArr[1];
                KeyEvent event = (KeyEvent) objArr[2];
                // The Boolean from DialogManager is unboxed here and boxed again on return; true
                // tells Android the key was consumed.
                return ((Boolean) DialogManager.handleEvent(508605, handler, view, keyCode, event)).booleanValue();
            }
            default:
                return null;
        }
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // onKey unboxes whatever handleKeyEvent returns, so it depends on its fixed code reaching
        // case 4127.
        return (boolean) handleKeyEvent(29879, v, keyCode, event);
    }


}
