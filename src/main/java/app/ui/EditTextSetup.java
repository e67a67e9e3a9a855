/*
 * Runnable that prepares a message-input EditText. It enables or disables a TextView fetched from
 * the bottom-sheet fragment and attaches three listeners, each given this object and that
 * TextView. It then has the mailbox fragment focus the field and show the keyboard. Both run and
 * the public dispatch go through setupEditText, which reduces the code modulo a runtime-derived
 * divisor and acts only on remainder 5255.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

public class EditTextSetup implements Runnable {
    public final MessageBottomSheetFragment viewModel;
    public final MailboxFragment listener;
    public final EditText editText;
    public final boolean enabled;

    public EditTextSetup(MailboxFragment listener, MessageBottomSheetFragment viewModel, boolean enabled, EditText editText) {
        super();
        this.listener = listener;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.editText = editText;
    }

    private Object setupEditText(int operation, Object... args) {
        Object                   obj  = null;
        TextView textView;
        // Any other remainder does nothing, and obj is never assigned, so this method always
        // returns null.
        switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                textView = (TextView) this.viewModel.dispatch(6610, -1);
                textView.setEnabled(enabled);
                this.editText.addTextChangedListener(new ButtonEnableWatcher(this, textView));
                this.editText.setOnEditorActionListener(new EditorActionListener7(this, textView));
                this.editText.setOnKeyListener(new EnterKeyListener4(this, textView));
                this.listener.focusAndShowKeyboard(this.editText);
                final EditText editText = this.editText;
                // Places the caret after any existing text rather than at its start.
                editText.setSelection(editText.getText().length());
                break;
        }
        return obj;
    }

    public Object dispatch(int operation, Object... args) {
        return this.setupEditText(operation, args);
    }

    @Override
    public void run() {
        this.setupEditText(449477, new Object[0]);
    }
}
