/*
 * Editor action listener that passes the IME action id, together with its LookupFragment2 owner,
 * to LookupFragment2's static dispatcher and never consumes the event.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public class EditorActionListener5 implements TextView.OnEditorActionListener {

    public final LookupFragment2 owner;

    public EditorActionListener5(LookupFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int selector, Object... args) {
        return handleEditorAction(selector, args);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 409621 % 6438 is 4027, which matches the only case, so the unboxing cast receives a
        // Boolean rather than the null returned for other selectors.
        return (Boolean) handleEditorAction(409621, v, actionId, event);
    }

    private Object handleEditorAction(int selector, Object... args) {
        switch (selector % 6438) {
            case 4027: {
                TextView view = (TextView) args[0];
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                LookupFragment2.dispatchStatic10(296424, owner, actionId);
                // Returning false lets the TextView carry on with its default handling of the
                // action.
                return false;
            }
        }
        return null;
    }
}
