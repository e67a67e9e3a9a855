/*
 * A `Handler` that logs one condition. For a message whose `what` is 217, it reads an int from the
 * message's `Bundle` under a key built at runtime. When that int is 0, it pushes a runtime-built
 * text to `IMDLog` under `MDApp.GLOBAL_TAG` with level 3. `handleMessage` passes every message to
 * `dispatch` with a fixed code, and `dispatch` hands it to the switch in `handleLogMessage`. Any
 * other code or message returns null with no effect.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DebugMessageHandler extends Handler {
    public final StartupHandler owner;

    public DebugMessageHandler(StartupHandler startupHandler) {
        owner = startupHandler;
    }

    public Object dispatch(int i, Object... args) {
        return handleLogMessage(i, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(135200, message);
    }

    // The operation code is reduced by a runtime key to select the handler.
    private Object handleLogMessage(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Only `what` 217 is handled; every other message is ignored.
                if (message.what == 217) {
                    Bundle data = message.getData();
                    short seed = (short) (MersenneRandom.nextInt() ^ 9802);
                    short step = (short) (MersenneRandom.nextInt() ^ 13727);
                    int[] keyCodes = new int["".length()];
                    CharStream keyChars = new CharStream("");
                    int keyLength = "".length();
                    while (keyChars.hasNext()) {
                        int ch = keyChars.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each offset is reduced by `KEY[index % KEY.length] ^ (index * step +
                        // seed)`, reusing the key array cyclically.
                        keyCodes[keyLength] = codec.decode(codec.offsetOf(ch) - (StringKeys.KEY[keyLength % StringKeys.KEY.length] ^ keyLength * step + seed));
                        keyLength++;
                    }
                    String key = new String(keyCodes, "".length(), keyLength);
                    // `Bundle.getInt` returns 0 for an absent key, so a missing entry triggers the
                    // log line just as an explicit 0 does.
                    if (data.getInt(key) == 0) {
                        String tag = MDApp.GLOBAL_TAG;
                        short textSeed = (short) (RandomSource.nextInt() ^ -8465);
                        short textOffset = (short) (RandomSource.nextInt() ^ 0xffffc66b);
                        int[] textCodes = new int["".length()];
                        CharStream textChars = new CharStream("");
                        int textLength = "".length();
                        while (textChars.hasNext()) {
                            int ch = textChars.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The shift subtracts seed plus index and then adds a second offset,
                            // e.g. seed 6, index 2, offset 1 gives a net −7.
                            textCodes[textLength] = codec.decode(codec.offsetOf(ch) - (textSeed + textLength) + textOffset);
                            textLength++;
                        }
                        IMDLog.push(tag, new String(textCodes, "".length(), textLength), 3);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
