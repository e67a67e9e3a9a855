/*
 * Handler on a supplied Looper that, for each message, reads one int from the message Bundle and
 * writes it to IMDLog under MDApp.GLOBAL_TAG with level argument 3. The logged text is a prefix
 * built at run time followed by the int. Both the Bundle key and the prefix are rebuilt code point
 * by code point on every message. The TaskController owner is stored but not read here.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogHandler extends Handler {

    public final TaskController owner;

    private Object processMessage(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Bundle data = ((Message) args[0]).getData();
                // key and offset come from the run-time RuntimeState value, so the rebuilt key
                // string depends on it.
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffd532);
                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffff9ce9);
                // Sized to the source's char count, which bounds the number of code points. count
                // records how many slots were actually filled.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is decoded by its CharCodec, lowered by key plus its index
                    // plus offset, and re-encoded. Example: at index 2 the shift is key + 2 +
                    // offset.
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (key + count) - offset);
                    count++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a message without that entry
                // logs 0.
                int int1 = data.getInt(new String(codePoints, 0, count));
                String tag = MDApp.GLOBAL_TAG;
                short prefixKey = (short) (RandomSource.probeIntSize() ^ 0xffffd64a);
                short prefixStride = (short) (RandomSource.probeIntSize() ^ 0xffffe88d);
                int[] prefixCodePoints = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixCount = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    // Java binds + tighter than ^, so the table entry, cycled by index, is XORed
                    // with 2*prefixKey + prefixCount*prefixStride, and that sum is added to the
                    // decoded value.
                    prefixCodePoints[prefixCount] = codec.encode((KeyTable.KEYS[prefixCount % KeyTable.KEYS.length] ^ prefixKey + prefixKey + prefixCount * prefixStride) + decoded);
                    prefixCount++;
                }
                String prefix = new String(prefixCodePoints, 0, prefixCount);
                // The message text is the prefix followed by the int in decimal, e.g. prefix then
                // 42.
                IMDLog.push(tag, new StringBuilder(prefix).append(int1).toString(), 3);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        this.processMessage(25754, message);
    }

    public Object dispatch(int sel, Object... args) {
        return this.processMessage(sel, args);
    }

    public LogHandler(TaskController controller, Looper looper) {
        super(looper);
        this.owner = controller;
    }
}
