/*
 * Handles the keyboard action on LoginOtpFragment's input field. On the done action it triggers
 * the fragment's step if a view taken from the fragment is enabled, and it reports the event as
 * consumed. onEditorAction and dispatch share one switch that reduces the code by a
 * runtime-derived divisor.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final LoginOtpFragment fragment;

    public SearchEditorActionListener2(LoginOtpFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEditorAction(opcode, args);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return ((Boolean) handleEditorAction(313051, textView, Integer.valueOf(i), keyEvent)).booleanValue();
    }

    private Object handleEditorAction(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 4027:
                TextView textView = (TextView) args[0];
                int intValue = ((Integer) args[1]).intValue();
                KeyEvent keyEvent = (KeyEvent) args[2];
                boolean handled;
                // 6 is the IME "done" action
                if (intValue != 6) {
                    // Returning false for any other action lets the TextView apply its default
                    // handling.
                    handled = false;
                } else {
                    // When the view taken from the fragment is disabled, the done action is still
                    // consumed but nothing runs.
                    if (((TextView) LoginOtpFragment.accessState(83702, this.fragment)).isEnabled()) {
                        LoginOtpFragment.accessState(109461, this.fragment);
                    }
                    handled = true;
                }
                return Boolean.valueOf(handled);
            default:
                return null;
        }
    }
}
