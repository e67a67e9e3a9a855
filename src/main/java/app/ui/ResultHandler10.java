/*
 * Handler that reads a result code and a message type from each message's bundle. It acts only
 * when the type is 256, reporting the outcome for the request code given at construction. A
 * non-zero result is logged at priority 4 with the request code and the result. A zero result is
 * logged at priority 3 and recorded through AppSettings.recordFailure with the request code. Both
 * bundle keys are rebuilt at run time by code-point loops before lookup.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandler10 extends Handler {

    public final HomeActivityBase target;
    public final int code;

    /**
     * Uses the no-argument Handler constructor, which binds to the current thread's Looper. It
     * must therefore be created on a thread that has one.
     */
    public ResultHandler10(HomeActivityBase target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void handleMessage(Message msg) {
        handleMessageCall(173828, msg);
    }

    public Object dispatch(int op, Object... args) {
        return handleMessageCall(op, args);
    }

    private Object handleMessageCall(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 2: {
                Message msg = (Message) args[0];
                Bundle data = msg.getData();
                // decode the bundle key of the result code
                short key = (short) (SaltGamma.get() ^ 0x641c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[count] = codec.encode(codec.decode(codePoint) - (key + count));
                    count++;
                }
                // Bundle.getInt returns 0 when the key is missing, so such a message takes the
                // zero branch below.
                int errorCode = data.getInt(new String(codes, 0, count));
                // getData returns the message's bundle and creates an empty one when there is
                // none.
                Bundle typeData = msg.getData();
                // decode the bundle key of the message type
                short typeKey = (short) (SaltAlpha.get() ^ 3);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeCount = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    typeCodes[typeCount] = codec.encode(codec.decode(codePoint) - (typeKey + typeKey + typeCount));
                    typeCount++;
                }
                // Messages of any other type are ignored.
                if (typeData.getInt(new String(typeCodes, 0, typeCount)) == 256) {
                    if (errorCode != 0) {
                        String tag = MDApp.GLOBAL_TAG;
                        StringBuilder builder = new StringBuilder(PairDecoder.decode("",
                                (short) (SaltDelta.get() ^ 0xfffff123), (short) (SaltDelta.get() ^ 0xfffff0af))).append(code);
                        // The middle text is rebuilt by adding three times textKey plus the index
                        // to each decoded point.
                        short textKey = (short) (DispatchKey.get() ^ 0xffffd03e);
                        int[] textCodes = new int["".length()];
                        CodePointReader textReader = new CodePointReader("");
                        int textCount = 0;
                        while (textReader.hasNext()) {
                            int codePoint = textReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            textCodes[textCount] = codec.encode(textKey + textKey + textKey + textCount + codec.decode(codePoint));
                            textCount++;
                        }
                        // Example: request code 7 with result 12 logs the prefix, then 7, then the
                        // middle text, then 12.
                        IMDLog.push(tag, builder.append(new String(textCodes, 0, textCount)).append(errorCode).toString(), 4);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(TextDecoder.decode("",
                                        (short) (SaltEpsilon.get() ^ 0xffff9261))).append(code).toString(), 3);
                        // The request code, not the result code, is what gets recorded.
                        AppSettings.getInstance().recordFailure(code);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
