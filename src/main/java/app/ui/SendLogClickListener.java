/*
 * Dialog button listener that starts sending a log from a SendLogView. On click it queues message
 * 19 on the view's handler 60 seconds ahead and shows a sending indicator. When the context is an
 * MDActivityEX, it calls requestSendLog on the SSO agent. Last, it passes the text typed in the
 * EditText to the view's presenter. The dialog and button index do not affect the outcome.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

public class SendLogClickListener implements DialogInterface.OnClickListener {
    public final SendLogView owner;
    public final EditText logInput;

    public SendLogClickListener(SendLogView sendLogView, EditText editText) {
        this.owner = sendLogView;
        this.logInput = editText;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        invoke(306476, new Object[]{dialogInterface, Integer.valueOf(i)});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                // The order obtain, remove, then send leaves exactly one message 19 queued.
                // removeMessages drops earlier queued copies, and the message just obtained is not
                // yet queued, so it survives. The delay is 60000 ms, which is 60 seconds.
                Message obtainMessage = ((Handler) SendLogView.dispatchStatic(45074, this.owner)).obtainMessage(19);
                ((Handler) SendLogView.dispatchStatic(45074, this.owner)).removeMessages(19);
                ((Handler) SendLogView.dispatchStatic(45074, this.owner)).sendMessageDelayed(obtainMessage, 60000);
                this.owner.loadingView.setMessage(R.string.check_sendlog_sending).show(this.owner.fragment.getActivity());
                // Only an MDActivityEX context offers getSsoAgent. Other contexts skip this
                // request but still pass the text to the presenter.
                if (this.owner.getContext() instanceof MDActivityEX) {
                    ((MDActivityEX) this.owner.getContext()).getSsoAgent().requestSendLog();
                }
                // A null Editable reaches the presenter as null, not as an empty string.
                this.owner.presenter.dispatch(572983, this.logInput.getText() != null ? this.logInput.getText().toString() : null);
                break;
        }
        return null;
    }
}
