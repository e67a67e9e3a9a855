/*
 * Handles messages posted to a BoardCommentFragment. For message 68 it clears a fragment flag and
 * re-enables the comment box. If the fragment is still attached and has a Feed, it then reads a
 * result code from the message data and either passes back the pending item's label or reports an
 * error through MDAppEX. All fragment state is reached through BoardCommentFragment.dispatchLayout
 * selectors, and the Feed is fetched again through selector 245022 at each use.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.lansabex.mms.ui.component.MDAppEX;

public class ComposeMessageHandler extends Handler {
    public final BoardCommentFragment owner;

    public Object dispatch(int opcode, Object... operands) { return processMessage(opcode, operands); }

    @Override
    public void handleMessage(Message message) {
        processMessage(341216, message);
    }

    public ComposeMessageHandler(BoardCommentFragment boardcommentfragment) {
        super();
        owner = boardcommentfragment;
    }

    private Object processMessage(int opcode, Object... operands) {
        switch(opcode % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 2:
            Message msg = (Message) operands[0];
            if(msg.what == 68) {
                BoardCommentFragment.dispatchLayout(187094, owner, Boolean.valueOf(false));
                EditText editText = (EditText) BoardCommentFragment.dispatchLayout(611994, owner);
                if(editText != null)
                    editText.setEnabled(true);
                // A fragment detached from its activity, or one without a Feed, stops here after
                // the input has been re-enabled.
                if(owner.getActivity() == null)
                    return null;
                if((Feed) BoardCommentFragment.dispatchLayout(245022, owner) == null)
                    return null;
                int i = msg.getData().getInt(StringTransformer.transformText("MAPSKT", (short) (MersenneRandom.nextInt() ^ 0x1b46), (short) (MersenneRandom.nextInt() ^ 0x4654)));
                // Code 0 with a pending item passes the edit text and the item's label back to the
                // fragment and reports nothing.
                if(i == 0 && ((Feed) BoardCommentFragment.dispatchLayout(245022, owner)).pendingItem != null) {
                    BoardCommentFragment.dispatchLayout(13275, owner, editText);
                    BoardCommentFragment.dispatchLayout(71221, owner, ((Feed) BoardCommentFragment.dispatchLayout(245022, owner)).pendingItem.label);
                    return null;
                }
                // Codes 9000, -1 and -5, or a Feed whose statusCode is 9000, report the error and
                // also pass null as the label. Every other code, including 0 with no pending item,
                // only reports it.
                if(i == 9000 || ((Feed) BoardCommentFragment.dispatchLayout(245022, owner)).statusCode == 9000 || i == -1 || i == -5) {
                    MDAppEX.handleError(15, i, (Integer) Feed.staticDispatch(347686, ((Feed) BoardCommentFragment.dispatchLayout(245022, owner)).statusCode, i));
                    BoardCommentFragment.dispatchLayout(13275, owner, editText);
                    BoardCommentFragment.dispatchLayout(71221, owner, null);
                } else {
                    MDAppEX.handleError(15, i, (Integer) Feed.staticDispatch(347686, ((Feed) BoardCommentFragment.dispatchLayout(245022, owner)).statusCode, i));
                }
            }
            return null;
        default:
            return null;
        }
    }
}
