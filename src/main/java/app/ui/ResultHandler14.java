/*
 * Message callback for ConfigSync results. For a message whose what is 410, it reads an int status
 * from the message's bundle under a decoded key. On status 0 it logs, marks AppSettings as synced
 * and calls the static ConfigSync callback's onSuccess; on any other status it logs the status and
 * calls onFail with 2. Every path through the matched case returns false, so the message is never
 * reported as handled.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ResultHandler14 implements Handler.Callback {
    public final ConfigSync listener;

    @Override
    public boolean handleMessage(Message msg) {
        return ((boolean) handle(550206, msg));
    }


    public ResultHandler14(ConfigSync listener) {
        this.listener = listener;
    }

    private Object handle(int selectorId, Object... payload) {
        switch (selectorId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2976:
                Message msg = (Message) payload[0];
                if (msg.what == 410) {
                    Bundle bundle = msg.getData();
                    short keyBase = (short) (RuntimeState.initCachedValue() ^ -3994);
                    short keyStep = (short) (RuntimeState.initCachedValue() ^ -32358);
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int nextChar = keyStream.nextChar();
                        Codec codec = Codec.codecFor(nextChar);
                        int offset = codec.offsetOf(nextChar);
                        // Each key code point is decode(offset + (table[i % length] ^ (2 * keyBase
                        // + i * keyStep))); + binds tighter than ^, so the sum is formed before
                        // the XOR.
                        keyChars[keyLength] = codec.decode((DecodeTable.table[keyLength % DecodeTable.table.length] ^ keyBase + keyBase + keyLength * keyStep) + offset);
                        keyLength++;
                    }
                    final String code = new String(keyChars, 0, keyLength);


                    // Bundle.getInt returns 0 for a missing key, so a bundle without this entry is
                    // treated as success.
                    int code2 = bundle.getInt(code);

                    if (code2 == 0) {
                        String tag = MDApp.GLOBAL_TAG;
                        short logKey = (short) (SplitMixGenerator.nextInt() ^ -2251);
                        int[] logChars = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int nextChar = logStream.nextChar();
                            Codec codec = Codec.codecFor(nextChar);
                            logChars[logLength] = codec.decode(logKey + logKey + logLength + codec.offsetOf(nextChar));
                            logLength++;
                        }
                        IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                        AppSettings.getInstance().markSynced();
                        // The static callback is null-checked; with none set, only the log and the
                        // settings update happen.
                        if (ConfigSync.callback != null) {
                            ConfigSync.callback.onSuccess();
                        }
                        return false;
                    }


                    // Failure is logged at level 4 with the status appended to the decoded prefix.
                    IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 11924)) + code2, 4);
                    if (ConfigSync.callback != null) {
                        ConfigSync.callback.onFail(2);
                    }

                }
                return false;

            default:
                return null;
        }
    }

    public Object dispatch(int selectorId, Object... payload) {
        return handle(selectorId, payload);
    }
}
