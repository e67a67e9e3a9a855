/*
 * Handler that processes messages for a PushSyncWorker on the looper given at construction.
 * Messages go through a call-code switch, and its message case reads an integer result code from
 * the message's data bundle. For a message whose what is 41 and whose code is 0, it writes one
 * config string, with the value chosen by a worker flag, and logs that flag. Every type-41 message
 * also writes a second push log line at level 3, whether or not it succeeded.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

public class PushMessageHandler2 extends Handler {

    public final PushSyncWorker owner;

    /**
     * The looper decides which thread handleMessage runs on.
     */
    public PushMessageHandler2(PushSyncWorker pushSyncWorker, Looper looper) {
        super(looper);
        owner = pushSyncWorker;
    }

    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(618050, msg);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchRandom.get())) {
            case 2: {
                Message msg = (Message) args[0];
                // The bundle key comes from KeyTextDecoder. Bundle.getInt returns 0 when the key
                // is absent, so a message without it takes the success path below.
                int errorCode = msg.getData()
                        .getInt(KeyTextDecoder.decode("", (short) (BundleRandom.get() ^ 0x51ad), (short) (BundleRandom.get() ^ 0x6f94)));
                // Messages with any other what value fall through and return null.
                if (msg.what == 41) {
                    if (errorCode == 0) {
                        // Store the config value that matches the worker's Knox2 state.
                        boolean knox2 = (Boolean) PushSyncWorker.dispatchAccessor(270427, owner);
                        // Both branches write this same config key; only the stored value depends
                        // on the flag.
                        String column = DecodeUtil.decodeStringB("", (short) (DecryptRandom.get() ^ 0xffff9778),
                                (short) (DecryptRandom.get() ^ 0xffffaef4));
                        if (knox2) {
                            IConfigApp config = IConfigApp.getInstance();
                            short valueSeed = (short) (DispatchRandom.get() ^ 0xffff8c04);
                            // The value is rebuilt one code point at a time: each output is the
                            // codec value plus twice valueSeed plus the index. The array is sized
                            // by the source's char count, which is never less than its code-point
                            // count.
                            int[] valueChars = new int["".length()];
                            CodePointReader valueReader = new CodePointReader("");
                            int valueLength = 0;
                            while (valueReader.hasNext()) {
                                int codePoint = valueReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                valueChars[valueLength] = codec.fromValue(valueSeed + valueSeed + valueLength + codec.toValue(codePoint));
                                valueLength++;
                            }
                            config.setString(column, new String(valueChars, 0, valueLength));
                        } else {
                            // When the flag is false, the value comes from CryptoUtils.decodeB
                            // with its own seed.
                            IConfigApp.getInstance().setString(column, CryptoUtils.decodeB("", (short) (ValueRandom.get() ^ 0xffff8b23)));
                        }
                        String tag = MDApp.EMMPUSH_TAG;
                        // The log prefix subtracts a key-table entry XORed with (index*logStep +
                        // logSeed) from each code value. The table index wraps by modulo, so a
                        // source of any length works.
                        short logSeed = (short) (RandomStrings.next() ^ 0x7f3f);
                        short logStep = (short) (RandomStrings.next() ^ 0x49cd);
                        int[] logChars = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            logChars[logLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.VALUES[logLength % KeyTable.VALUES.length] ^ logLength * logStep + logSeed));
                            logLength++;
                        }
                        String prefix = new String(logChars, 0, logLength);
                        // The flag is read again through the accessor and appended as true or
                        // false.
                        IMDLog.push(tag,
                                new StringBuilder(prefix).append(((Boolean) PushSyncWorker.dispatchAccessor(270427, owner)).booleanValue())
                                .toString(), 3);
                    }
                    // This line is logged for every type-41 message, after the success branch when
                    // that branch ran.
                    IMDLog.push(MDApp.EMMPUSH_TAG,
                            LogTextDecoder.decode("",
                            (short) (TextRandom.get() ^ 0x62), (short) (TextRandom.get() ^ 0x7b0b)), 3);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
