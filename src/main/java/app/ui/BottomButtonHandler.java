/*
 * Handler that, for each message, marks one bottom button of a MainActivity as checked. It then
 * passes the host and the current time in milliseconds to a static MainActivity operation. Both
 * handleMessage and the public dispatch go through the same invoke router.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.MainActivityUtil;

public class BottomButtonHandler extends Handler {
    public final MainActivity host;
    /**
     * Fixed at construction and passed unchanged to setBottomButtonsChecked for every message.
     */
    public final int index;

    public BottomButtonHandler(MainActivity mainActivity, int i) {
        this.host = mainActivity;
        this.index = i;
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        invoke(315464, new Object[]{message});
    }

    // Routes an operation code to its handler.
    private Object invoke(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 2:
                Message message = (Message) objArr[0];
                MainActivityUtil.getInstance().setBottomButtonsChecked(this.host, this.index);
                // Runs only after the checked state is set, and hands over the time of handling as
                // a boxed Long.
                MainActivity.dispatchStatic(116064, this.host, Long.valueOf(System.currentTimeMillis()));
                break;
        }
        return null;
    }
}
