/*
 * Routes log calls from the document viewer into the app log through IMDLog.push, under
 * MDApp.ATTACH_TAG. onLog and onException each pass a fixed code and their arguments to logEvent.
 * logEvent picks a case by that code modulo a value derived from RuntimeState.initCachedValue(); a
 * code that matches neither case is ignored. Both cases join the tag, a separator string derived
 * from encoded text, and the message into one line. The exception case also pushes the Throwable
 * itself and writes to android.util.Log at error level.
 */
package app.ui;

import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.docviewer.apis.log.IDVLog;

public class DocViewerLogger implements IDVLog {

    /**
     * Lets other code run either case directly. The return value is always null.
     */
    public Object dispatch(int code, Object... args) {
        return logEvent(code, args);
    }

    @Override
    public void onLog(int priority, String tag, String msg) {
        logEvent(525652, priority, tag, msg);
    }

    @Override
    public void onException(String tag, String msg, Throwable e) {
        logEvent(164994, tag, msg, e);
    }

    private Object logEvent(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4174: {
                int priority = (int) args[0];
                String tag = (String) args[1];
                String msg = (String) args[2];
                int decodeArgX = SplitMixGenerator.nextInt();
                int decodeArgY = 0xffffbbec;
                short decodeArgX2 = (short) (decodeArgX ^ decodeArgY);
                // For each character, the separator shift is twice the 16-bit key plus the index,
                // added to the Codec offset. For example, key 3 at index 2 adds 8.
                int decodeArgY2 = decodeArgX2 + decodeArgX2;
                String encodedA = "";
                int[] codes = new int[encodedA.length()];
                int loopCount = 0;
                CharStream charStream = new CharStream(encodedA);
                while (charStream.hasNext()) {
                    int codePoint = charStream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    int decodeArgZ = codec.offsetOf(codePoint);
                    int decodeArgP = decodeArgY2 + loopCount;
                    int decodeArgQ = decodeArgZ;

                    int decodeArgR = decodeArgP + decodeArgQ;
                    int decodedChar = codec.decode(decodeArgR);
                    codes[loopCount] = decodedChar;
                    loopCount++;
                }
                // Only the first loopCount entries, one for each character read, make up the
                // separator.
                String decodedString = new String(codes, 0, loopCount);
                int decodeArgS = priority;
                // Maps the viewer's priority to the app log level
                switch (decodeArgS) {
                    // Android priorities VERBOSE (2) through ERROR (6) map to IMDLog levels 1
                    // through 5. Any other priority, such as ASSERT (7), logs nothing at all.
                    case 2: {
                        IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString + msg, 0x1);
                        break;
                    }
                    case 3: {
                        IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString + msg, 0x2);
                        break;
                    }
                    case 4: {
                        IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString + msg, 0x3);
                        break;
                    }
                    case 5: {
                        IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString + msg, 0x4);
                        break;
                    }
                    case 6: {
                        IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString + msg, 0x5);
                        break;
                    }
                }
                return null;
            }
            case 4044: {
                String tag = (String) args[0];
                String msg = (String) args[1];
                Throwable e = (Throwable) args[2];
                int decodeArgX = 0xffffaa60;
                // Two 16-bit keys, each RuntimeState.initCachedValue() XOR a different constant,
                // feed the two-key string helper.
                short decodeArgZ2 = (short) (RuntimeState.initCachedValue() ^ decodeArgX);
                short decodeArgR2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8cb7);
                String encodedB = "";
                String decodedString2 = CryptoUtils.decodeStringB(encodedB, decodeArgZ2, decodeArgR2);
                // The joined line and the Throwable are pushed as two separate entries at level 5.
                // The same tag, message and throwable then also go to Log.e.
                IMDLog.push(MDApp.ATTACH_TAG, tag + decodedString2 + msg, 0x5);
                IMDLog.push(MDApp.ATTACH_TAG, e, 0x5);
                Log.e(tag, msg, e);
                return null;
            }
            default:
                return null;
        }
    }
}
