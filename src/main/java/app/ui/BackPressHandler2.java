/*
 * Handler that, for any delivered message, makes the owning task-detail fragment's activity
 * perform a back press; dispatch offers the same action through an opcode call.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class BackPressHandler2 extends Handler {
    public final TaskDetailFragment2 fragment;

    public BackPressHandler2(TaskDetailFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    // Opcode-based entry point; only the message opcode does any work.
    public Object dispatch(int op, Object... args) {
        // The opcode is reduced modulo a divisor derived from OpcodeSeed; only remainder 2 reaches
        // handleMessage, with args[0] cast to Message.
        switch (op % (0x2d86ed1b ^ OpcodeSeed.value())) {
            case 2:
                handleMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // A detached fragment has no activity, so the back press is skipped instead of throwing.
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
