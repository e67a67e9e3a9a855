/*
 * Callback that logs a line under the global tag and posts message 1000001 to the given Handler,
 * so the follow-up work runs on that handler's thread. onSuccess and onFail each forward a code to
 * MDTask. Its two branches differ only in how the log text is built and in the level passed to
 * IMDLog.push, 4 or 3. The result given to onFail is boxed into args.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandlerCallback implements ResultCallback4 {
    public final Handler handler;
    public final MailCursorBuilder owner;

    public ResultHandlerCallback(MailCursorBuilder owner, Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override // app.ui.ResultCallback4
    public void onSuccess() {
        MDTask(397170, new Object[0]);
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4055: {
                ((Integer) args[0]).intValue();
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (RandomSource.probeIntSize() ^ 0xffffc38c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character's code is shifted by seed plus its position before the Codec
                    // maps it back.
                    codes[index] = codec.decode(seed + index + codec.offsetOf(ch));
                    index++;
                }
                IMDLog.push(tag, new String(codes, 0, index), 4);
                // Pending copies are removed before sending, so callbacks that arrive close
                // together collapse into one pending message.
                this.handler.removeMessages(1000001);
                this.handler.sendEmptyMessage(1000001);
                return null;
            }
            case 4452: {
                String tag = MDApp.GLOBAL_TAG;
                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffbc83);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xffffd834);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Here the position is multiplied by step and XORed with seed before the Codec
                    // offset is added.
                    codes[index] = codec.decode((index * step ^ seed) + codec.offsetOf(ch));
                    index++;
                }
                IMDLog.push(tag, new String(codes, 0, index), 3);
                this.handler.removeMessages(1000001);
                this.handler.sendEmptyMessage(1000001);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // app.ui.ResultCallback4
    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // app.ui.ResultCallback4
    public void onFail(final int result) {
        MDTask(338831, Integer.valueOf(result));
    }
}
