/*
 * Drives the splash screen's permission request through two message codes. Message 1 asks a
 * Handler from SplashActivity to deliver message 0 after a delay: 500 ms when
 * IntentHelper.getCount returns zero or more, otherwise 3000 ms. Message 0 logs a line and asks
 * the activity's ActivityPermissionUtil to request the default permissions. Other message codes do
 * nothing.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.ActivityPermissionUtil;

public class PermissionCheckHandler extends Handler {
    public final SplashActivity instance;

    public PermissionCheckHandler(SplashActivity instance) {
        // The no-argument Handler constructor binds to the current thread's Looper, so this must
        // be created on a thread that has one.
        super();
        this.instance = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        handleEvent(392720, msg);
    }

    // Lets other classes reach the handlers below by event code.
    public Object dispatch(int a, Object... b) {
        return handleEvent(a, b);
    }

    private Object handleEvent(int n, Object... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) objectArray[0];
                switch (msg.what) {
                    case 0x0000: {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffff8c56);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The log text is built by raising each character code by three times
                            // the key plus its position.
                            codes[index] = codec.fromValue(key + key + key + index + codec.toValue(ch));
                            index++;
                        }
                        IMDLog.push(tag, new String(codes, 0, index), 3);
                        ((ActivityPermissionUtil) SplashActivity.dispatchStatic(148092, this.instance)).requestDefaultPermissions(this.instance);
                        break;
                    }
                    case 0x0001: {
                        long time = 3000L;
                        Context context = MDApp.getAppContext();
                        // A count of -1 or lower keeps the 3000 ms delay, while a count of 0 or
                        // more shortens it to 500 ms.
                        if (IntentHelper.getCount(context) > -1) {
                            time = 500L;
                        }
                        ((Handler) SplashActivity.dispatchStatic(386297, this.instance)).sendEmptyMessageDelayed(0x0000, time);
                        break;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

}
