/*
 * Handles a request's result message for a home activity, on the looper of the thread that creates
 * it. Each message first refreshes the view, then reads an int result code. Code -1 logs the
 * payload and shows a network error. Code 0 logs, prepares the view, shows the snooze cancel
 * message and passes the stored request code and notification id to MailServiceProxy. Any other
 * code goes to MDAppEX.handleError and is logged with the payload.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

public class SnoozeResultHandler2 extends Handler {

    public final StartupHandler activity;
    public final HomeActivityBase view;

    public final JsonPayloadBuilder info;
    public final int requestCode;
    public final int notificationId;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public SnoozeResultHandler2(StartupHandler startupHandler, HomeActivityBase homeActivityBase, JsonPayloadBuilder info, int requestCode, int notificationId) {
        // The no-argument Handler constructor binds to Looper.myLooper(), so this must be built on
        // a thread that has a looper.
        super();
        this.activity = startupHandler;
        this.view = homeActivityBase;
        this.info = info;
        this.requestCode = requestCode;
        this.notificationId = notificationId;
    }

    @Override
    public void handleMessage(Message inputMessage) {
        dispatchInternal(90134, inputMessage);
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2: {
                Message message = (Message) args[0];
                view.onRefreshUi();
                // Bundle.getInt gives 0 for a missing key, so a message without a result code is
                // treated like code 0.
                int resultCode = message.getData().getInt(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x5DA3)));
                if (resultCode == -1) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFDE69);
                    int[] chars = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        // Each code point's offset is raised by key plus its index, so the code
                        // point at index 3 moves up by key + 3.
                        chars[length] = mapper.fromOffset(key + length + mapper.toOffset(codePoint));
                        length++;
                    }
                    String prefix = new String(chars, 0, length);
                    // Both failure branches log at level 4, while the success branch logs at level
                    // 3.
                    IMDLog.push(tag, new StringBuilder(prefix).append(info.payloadText).toString(), 4);
                    HomeActivityBase view = this.view;
                    view.showLongMessage(view.getResources().getString(R.string.network_error_message));
                } else if (resultCode == 0) {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MessageUtils.decodeWithPrefix("",
                            (short) (RandomSource.probeIntSize() ^ 0xFFFFB487), (short) (RandomSource.probeIntSize() ^ 0xFFFF9CF6)), 3);
                    view.onPrepareUi();
                    HomeActivityBase view = this.view;
                    view.showLongMessage(view.getResources().getString(R.string.snooze_cancel_message));
                    SplitCoordinatorLayout splitLayout = view.splitLayout;
                    // The proxy is built around the activity's split layout before the static call
                    // that takes the stored request code and notification id.
                    new MailServiceProxy(splitLayout);
                    int requestCode = this.requestCode;
                    int notificationId = this.notificationId;
                    MailServiceProxy.dispatchStatic(463586, requestCode, notificationId);
                } else {
                    // The error is handled before the log line is written, so a throw from
                    // handleError skips the log.
                    MDAppEX.handleError(0, resultCode, info.payloadText);
                    String tag = MDApp.GLOBAL_TAG;
                    String prefix = BundleParser.decodeChars("", (short) (KeySeed.current() ^ 0xFFFFB1C8),
                            (short) (KeySeed.current() ^ 0xFFFFEEE5));
                    IMDLog.push(tag, new StringBuilder(prefix).append(info.payloadText).toString(), 4);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
