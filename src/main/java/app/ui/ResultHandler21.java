/*
 * Handles the reply to a comment sent from Controller. On message 68 it re-enables the input field
 * and the send button. Then, if the screen is still open and a send is pending, it either clears
 * the input and reloads the comments (result 0) or shows the error mapped from the pending send's
 * status code and the result.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.lansabex.mms.ui.component.MDAppEX;

// Answer of the comment the comment screen (Controller) sent: the input opens again; on success it is emptied
// and the comments load again, otherwise the error is shown (as ComposeMessageHandler does for the board
// comment fragment).
public class ResultHandler21 extends Handler {
    public final Controller owner;

    public Object dispatch(int opcode, Object... operands) { return processMessage(opcode, operands); }

    @Override
    public void handleMessage(Message message) {
        processMessage(341216, message);
    }

    public ResultHandler21(Controller controller) {
        super();
        owner = controller;
    }

    private Object processMessage(int opcode, Object... operands) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
            Message msg = (Message) operands[0];
            // Other message types are ignored; only 68 resets submitting, so the input stays
            // locked until that reply arrives.
            if (msg.what == 68) {
                owner.submitting = false;
                EditText editText = owner.inputField;
                if (editText != null)
                    editText.setEnabled(true);
                Controller.forwardInstance(322072, owner, owner.sendButton, true);
                // The input is re-enabled before this check, so it does not stay disabled when the
                // screen is finishing or no send is pending.
                if (owner.isFinishing() || owner.pendingSend == null)
                    return null;
                int i = msg.getData().getInt(StringTransformer.transformText("MAPSKT", (short) (MersenneRandom.nextInt() ^ 0x1b46), (short) (MersenneRandom.nextInt() ^ 0x4654)));
                // Zero is success: pendingSend is cleared before the reload, which marks the send
                // as done.
                if (i == 0) {
                    editText.setText("");
                    owner.pendingSend = null;
                    Controller.forwardInstance(579586, owner);
                    return null;
                }
                // Feed turns the pending send's status code and the result into the third argument
                // that handleError receives.
                MDAppEX.handleError(15, i, (Integer) Feed.staticDispatch(347686, owner.pendingSend.statusCode, i));
            }
            return null;
        default:
            return null;
        }
    }
}
