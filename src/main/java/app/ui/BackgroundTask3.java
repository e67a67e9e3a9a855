/*
 * Runs a mail-attach step off the UI thread. doInBackground passes its params into route, which
 * picks a branch from the call code modulo a mask built with RuntimeState. The main branch
 * attaches the held request through MailDataAccess, turns on the controller's enabled flag, and
 * logs a line made of decoded text plus the message key and contact name. It then asks the
 * controller to dispatch, and its Boolean result reports whether every step succeeded. dispatch
 * exposes route, so other code can reach the same branches by code.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class BackgroundTask3 extends AsyncTask {
    /**
     * Marked enabled right after a successful attach, and sent a dispatch call once the log line
     * is written.
     */
    public final TaskController2 controller;
    public MailMessage request;

    @Override
    public Object doInBackground(Object[] params) {
        return route(624490, new Object[]{params});
    }

    private Object route(int i, Object... args) {
        Boolean result = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                Void[] params = (Void[]) args[0];
                // Each code point below is moved by three times this key plus its position before
                // it becomes a code point again.
                short key = (short) (SaltSource.seed() ^ 0x7dde);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codePoints[count] = codec.fromIndex(key + key + key + count + codec.toIndex(codePoint));
                    count++;
                }
                String prefix = new String(codePoints, 0, count);
                boolean z = false;
                String tag = null;
                StringBuilder builder = null;
                // z turns true only when attach returns without throwing. Any exception leaves it
                // false, skips the logging block and makes the task report false.
                try {
                    MailDataAccess.getInstance().attach(this.request);
                    z = true;
                    this.controller.enabled = true;
                    tag = MDApp.GLOBAL_TAG;
                    builder = new StringBuilder(prefix).append(this.request.messageKey);
                } catch (Exception e) {
                    z = false;
                }
                // tag and builder are assigned only inside the try above, so this guard keeps them
                // from being used while still null.
                if (z) {
                    short separatorKey = (short) (RuntimeState.initCachedValue() ^ 0xffff95d0);
                    int[] separatorPoints = new int["".length()];
                    CodePointReader separatorReader = new CodePointReader("");
                    int separatorCount = 0;
                    while (separatorReader.hasNext()) {
                        int codePoint = separatorReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each separator code point is moved down by a KeyTable entry picked by
                        // position, XORed with separatorKey plus the position.
                        separatorPoints[separatorCount] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.keys[separatorCount % KeyTable.keys.length] ^ separatorKey + separatorCount));
                        separatorCount++;
                    }
                    String separator = new String(separatorPoints, 0, separatorCount);
                    try {
                        IMDLog.push(tag, builder.append(separator).append(this.request.contactName).toString(), 3);
                        this.controller.dispatch(218894);
                    } catch (Exception e) {
                        z = false;
                    }
                }
                result = Boolean.valueOf(z);
                break;
            }
            case 2: {
                Void value = (Void) args[0];
                break;
            }
            // Calls route again through dispatch with a different code, casting the argument to a
            // Void array.
            case 4:
                result = (Boolean) dispatch(6439, new Object[]{(Void[]) (Object[]) args[0]});
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public BackgroundTask3(TaskController2 controller, MailMessage request) {
        this.controller = controller;
        this.request = request;
    }
}
