/*
 * Editor action listener that passes the text view, action id and key event to DialogManager
 * together with its StatusCallback host, and returns that boolean as the event's result.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener6 implements TextView.OnEditorActionListener {
    public final StatusCallback host;

    public EditorActionListener6(StatusCallback host) {
        this.host = host;
    }

    public Object dispatch(int i, Object... v) {
        return dispatchEditor(i, v);
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // The result is unboxed, so this relies on the code selecting the editor case.
        return (boolean) dispatchEditor(589885, view,  i,  keyEvent);
    }

    private Object dispatchEditor(int actionCode, Object... args){
        switch (actionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4027:
                TextView textView = (TextView) args[0];
                // The host goes first, followed by the three event values in their original order.
                return (boolean) DialogManager.handleEvent(283281, host,  textView,  (int) args[1], (KeyEvent) args[2]);
            default:
                return null;
        }
    }


}
