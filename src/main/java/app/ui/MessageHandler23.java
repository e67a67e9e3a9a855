/*
 * Handler bound to a given Looper that, for message codes 120 and 349, builds an Intent and copies
 * one string from the message's data Bundle into it. It hands that Intent to the static
 * ForegroundSyncWorker instance when one exists and then stops the owning worker. handleMessage
 * and dispatch share processMessage, and any other message code falls back to the base Handler.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * ForegroundSyncWorker 전용 Handler
 *
 * 메시지 수신 → processMessage()로 위임
 * 메시지 120/349: Intent 생성 + zN() 호출 후 워커 중지
 */
public class MessageHandler23 extends Handler {

    public final ForegroundSyncWorker owner;

    public MessageHandler23(ForegroundSyncWorker owner, Looper looper) {
        // The looper passed here decides which thread handleMessage runs on.
        super(looper);
        this.owner = owner;
    }

    public Object dispatch(int selector, Object... args) {
        return processMessage(selector, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // 148076 % 6438 is 2, which selects the message-handling case.
        processMessage(148076, msg);
    }

    private Object processMessage(int selector, Object... args) {
        switch (selector % 6438) {

            case 2: {
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 120:
                    case 349: {
                        // Intent 생성
                        Intent intent = new Intent(
                            ReflectionStrings.decodeShiftSum(
                                "",
                                (short) (RandomSource.probeIntSize() ^ 0xFFFFBC27),
                                (short) (RandomSource.probeIntSize() ^ 0xFFFFFE70)));

                        Bundle data = msg.getData();

                        // 키 문자열 복호화
                        short base = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB889);
                        // The loop builds the extra's key one code at a time. Each code from
                        // GlyphReader is decoded by its GlyphCodec, shifted by base plus its
                        // position minus offset, and re-encoded into codes.
                        short offset = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF12E);
                        int[] codes = new int["".length()];
                        GlyphReader reader = new GlyphReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            GlyphCodec codec = GlyphCodec.of(ch);
                            codes[count] = codec.encode(base + count + codec.decode(ch) - offset);
                            count++;
                        }
                        String key = new String(codes, 0, count);
                        // A missing Bundle leaves value null, and putExtra then stores a null
                        // string under the key.
                        String value = (data != null) ? data.getString(key) : null;

                        intent.putExtra(key, value);

                        // Without a static instance the intent is dropped, but the stop steps
                        // below still run.
                        if (ForegroundSyncWorker.instance != null) {
                            if (value != null) {
                                // The log line is written only for a non-null value, at level 3
                                // under the global tag.
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        HashUtil.decodeString("",
                                                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD652),
                                                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBFE1)) + value, 3);
                            }
                            ForegroundSyncWorker.instance.zN(intent);
                        }

                        // 처리 후 워커 중지
                        ForegroundSyncWorker.initialized = false;
                        // This runs for every 120 or 349 message, whether or not an instance
                        // received the intent, and the static flag is already cleared when
                        // onStopped is called.
                        owner.onStopped();
                        break;
                    }
                    default: {
                        super.handleMessage(msg);
                        break;
                    }
                }
                // Case 2 always returns null, and dispatch with any unmatched selector also
                // returns null with no effect.
                return null;
            }

            default: {
                break;
            }
        }
        return null;
    }
}
