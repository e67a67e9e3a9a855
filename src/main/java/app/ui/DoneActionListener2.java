/*
 * Tells a TextView whether an editor action was consumed. It keeps a TimezoneFragment host that is
 * not read here. onEditorAction relays to handleEditorAction and returns that method's boolean
 * result.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Done key action listener
 *
 */
public class DoneActionListener2 implements TextView.OnEditorActionListener {
    public final TimezoneFragment host;

    public Object dispatchCall(int methodId, Object... args) {
        return handleEditorAction(methodId, args);
    }

    /**
     * Constructor
     */
    public DoneActionListener2(TimezoneFragment rparent) {
        host = rparent;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if((Boolean) handleEditorAction(158539, view, actionId, event)) {
            return true;
        }
        return false;
    }

    private Object handleEditorAction(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 4027:
            TextView pick = (TextView) args[0];
            int id = (int) (Integer)args[1];
            KeyEvent event = (KeyEvent) args[2];
            // Both the Done key and IME_NULL, the id reported when Enter is pressed, count as
            // handled. The view and the key event are not examined.
            return id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL;
        }
        return null;
    }
}
