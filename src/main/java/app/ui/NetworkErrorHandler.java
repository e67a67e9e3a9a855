/*
 * Handles a network error message for the out-of-office settings fragment. When the coded dispatch
 * selects its case, it calls a coded static action on the fragment, shows the network error toast,
 * and writes a log entry whose text is decoded at run time.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class NetworkErrorHandler extends Handler {
    public final OutOfOfficeFragment OutSettingsFragment19;

    public NetworkErrorHandler(OutOfOfficeFragment fragment) {
        this.OutSettingsFragment19 = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(238208, msg);
    }

    public Object dispatch(int i, Object... params) {

        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0x0002:
                Message message = (Message) params[0];
                // The fragment action runs before the toast and the log write, in that fixed
                // order.
                OutOfOfficeFragment.invokeStatic(521654, this.OutSettingsFragment19);
                KnoxToast.makeTextFromResource(MDAppEX.getAppContext(), R.string.network_error_message, 0).show();
                saveNetworkLog();
                return null;

        }
        return null;
    }

    private void saveNetworkLog() {
        String tag = MDApp.GLOBAL_TAG;
        short i = (short) (RandomSource3.nextInt3() ^ 0x5b8b);
        short i2 = (short) (RandomSource3.nextInt3() ^ 0xae4);
        int index = 0;
        int[] out = new int["".length()];
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec cod = Codec.codecFor(ch);
            int val = cod.offsetOf(ch);
            // Each character is shifted by its index, both keys and its codec offset. The
            // resulting text is logged at level 4 under the global tag.
            int i3 = i + index + val + i2;
            out[index] = cod.decode(i3);
            index++;
        }
        String message = new String(out, 0, index);
        IMDLog.push(tag, message, 4);
    }
}
