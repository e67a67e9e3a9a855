/*
 * Handler that ends SyncService on message 120 or 349. It builds an Intent with an action name,
 * copies one string from the message Bundle into it under a derived key, logs that value at level
 * 3 when present, sends the intent to SyncService.callback if one is set, then clears
 * SyncService.running and stops the service. Other messages get the default Handler handling.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ServiceMessageHandler2 extends Handler {

    public final SyncService service;

    public ServiceMessageHandler2(SyncService service) {
        this.service = service;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatchStop(methodId, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchStop(450662, msg);
    }

    private Object dispatchStop(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                // Both codes take the same stop path; a registered callback gets the intent before
                // the service stops.
                if (msg.what == 120 || msg.what == 349) {
                    String actionName = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x50e2));
                    Intent callbackIntent = new Intent(actionName);
                    Bundle data = msg.getData();
                    // key of the extra copied from the message data
                    short step = (short) (SlotStore.loadSeed32() ^ 0x2c57);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        codes[count] = codec.encode((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ step + step + count) + code);
                        count++;
                    }
                    String key = new String(codes, 0, count);
                    // A message without data leaves the value null, and the extra is still added
                    // with that null value.
                    String value = data != null ? data.getString(key) : null;
                    callbackIntent.putExtra(key, value);

                    // Without a registered callback nothing is logged or sent, but the service
                    // still stops.
                    if (SyncService.callback != null) {
                        if (value != null) {
                            short logStep = (short) (SplitMixGenerator.nextInt() ^ 0xfffffe12);
                            int[] logCodes = new int["".length()];
                            CharCursor logCursor = new CharCursor("");
                            int logCount = 0;
                            while (logCursor.hasNext()) {
                                int ch = logCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                logCodes[logCount] = codec.encode(logStep + logCount + codec.decode(ch));
                                logCount++;
                            }
                            String prefix = new String(logCodes, 0, logCount);
                            // The value is appended after a prefix built the same way as the key.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(value).toString(), 3);
                        }
                        SyncService.callback.sendResult(callbackIntent);
                    }
                    // running is cleared on both stop paths, whether or not a callback was sent.
                    SyncService.running = false;
                    service.stopSelf();
                } else {
                    super.handleMessage(msg);
                }
                return null;
            }
        }
        return null;
    }
}
