/*
 * Editor-action listener for InsertLockActivity. When the keyboard's Done action fires, it reads
 * the activity's EditText through a coded static call and passes its current text to another coded
 * activity operation.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

public class EditorActionListener3 implements TextView.OnEditorActionListener {

    public final InsertLockActivity owner;

    public EditorActionListener3(InsertLockActivity owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return (Boolean) handleEditorAction(203605, view, actionId, event);
    }
    private Object handleEditorAction(int msg, Object... a) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4027:
                TextView view = (TextView) a[0];
                int actionId = (int) a[1];
                KeyEvent event = (KeyEvent) a[2];

                // 6 is EditorInfo.IME_ACTION_DONE; other actions pass through without any effect.
                if (6 == actionId) {
                    InsertLockActivity.dispatchStatic(70946, owner, ((EditText) InsertLockActivity.dispatchStatic(51626, owner)).getText().toString());
                }

                // Returning false leaves the event unconsumed, so the system's default handling
                // for the action still runs.
                return false;

        }
        return null;
    }

    public Object dispatch(int msg, Object... args) {
        return handleEditorAction(msg, args);
    }
}
