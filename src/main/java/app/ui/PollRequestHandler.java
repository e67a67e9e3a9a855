/*
 * Android Handler that completes the request held by a TaskQueue. handleMessage passes each
 * Message to dispatchInternal, which reduces the code modulo a runtime-derived divisor and works
 * only on remainder 2. It reads the owner's current EntryBuilder and takes an error code from the
 * message data. On success it feeds the returned entries to the owner according to msg.what, then
 * reports onSuccess. On failure it logs and calls onFail with the error code and the request's
 * code.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class PollRequestHandler extends Handler {
    public final TaskQueue owner;

    public PollRequestHandler(TaskQueue owner) {
        super();
        this.owner = owner;
    }

    private Object dispatchInternal(int opCode, Object... args) {
        Message msg;

        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                msg = (Message) args[0];
                EntryBuilder req = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);
                // With no current request, the owner is told through another code and the message
                // is otherwise ignored.
                if (req == null) {
                    TaskQueue.dispatchStatic(366992, owner);
                } else {
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb04);

                    Bundle data = msg.getData();
                    String worldCode = IoUtils.unscrambleText("", key);
                    // Bundle.getInt yields 0 when the key is absent, so a message without that
                    // entry is treated as a success.
                    int errorCode = data.getInt(worldCode);
                    // The entry count is read once, before the error check, and bounds each loop
                    // below.
                    int count = (int) ((EntryBuilder) TaskQueue.dispatchStatic(560131, owner)).dispatch(212469);
                    String logTag = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffd22a));

                    if (errorCode == 0) {
                        switch (msg.what) {
                            // For what 36, the owner is notified first when the request count is
                            // 1; then every entry is handed over in index order.
                            case 36: {
                                EntryBuilder req3 = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);

                                if (req3.count == 1) {
                                    TaskQueue.dispatchStatic(553697, owner);
                                }
                                for (int i2 = 0; i2 < count; i2++) {
                                    TaskQueue.dispatchStatic(244672, owner, (TextFields3) ((EntryBuilder) TaskQueue.dispatchStatic(560131, owner)).dispatch(19330, i2));
                                }
                                EntryBuilder w = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);
                                // While active is set, a follow-up goes through the owner with the
                                // callback and the count plus one. The early return skips the
                                // success log, onSuccess and the flag reset with false.
                                if (w.active) {
                                    SyncCallback2 syncCanvasCallback2 = (SyncCallback2) TaskQueue.dispatchStatic(160980, owner);
                                    w = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);
                                    owner.dispatch(341223, syncCanvasCallback2, w.count + 1);
                                    return null;
                                }
                                ((Boolean) TaskQueue.dispatchStatic(77287, owner, true)).booleanValue();
                                break;
                            }
                            // For what 34 and 35, entries are passed on only when enabled2 is set,
                            // and each uses its own fetch code and owner code.
                            case 34: {
                                EntryBuilder w = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);

                                if (w.enabled2) {
                                    for (int t = 0; t < count; t++) {
                                        TextFields3 td = (TextFields3) ((EntryBuilder) TaskQueue.dispatchStatic(560131, owner)).dispatch(553684, t);
                                        TaskQueue.dispatchStatic(244672, owner, td);
                                    }
                                }
                                break;
                            }
                            case 35: {
                                EntryBuilder w = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);

                                if (w.enabled2) {
                                    for (int t = 0; t < count; t++) {
                                        TextFields3 td = (TextFields3) ((EntryBuilder) TaskQueue.dispatchStatic(560131, owner)).dispatch(25768, t);
                                        TaskQueue.dispatchStatic(444249, owner, td);
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        SyncCallback2 syncCanvasCallback2 = (SyncCallback2) TaskQueue.dispatchStatic(160980, owner);
                        if (syncCanvasCallback2 != null) {
                            // Logs at priority 3 the tag text, msg.what, a separator and the error
                            // code.
                            IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(logTag).append(msg.what).append(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffa9d1))).append(errorCode).toString(), 3);
                            syncCanvasCallback2 = (SyncCallback2) TaskQueue.dispatchStatic(160980, owner);
                            syncCanvasCallback2.onSuccess();
                        }
                        ((Boolean) TaskQueue.dispatchStatic(160982, owner, false)).booleanValue();
                    } else {
                        boolean noError = true;
                        // -1 selects one message text, and any other nonzero code selects the
                        // other.
                        if (errorCode == -1) {
                            noError = false;
                        }

                        String errorMessage;
                        if (noError) {
                            errorMessage = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2547), (short) (SeedGenerator.nextInt() ^ 0x6f9));
                        } else {
                            short shortKey = (short) (SlotStore.loadSeed32() ^ 0x43f7);
                            errorMessage = ObfuscatedStrings3.decodeWithAdjust("", shortKey);
                        }

                        short shortKey2 = (short) (RandomSource.probeIntSize() ^ 0xffffb56b);

                        String codePrefix = CryptoUtils.decodeStringA("", shortKey2);
                        StringBuilder append = new StringBuilder(logTag).append(errorMessage).append(codePrefix);

                        String fullCode = append.append(errorCode).toString();

                        // Failures are logged at priority 5, above the success log's 3.
                        IMDLog.push(MDApp.GLOBAL_TAG, fullCode, 5);

                        SyncCallback2 callback2 = (SyncCallback2) TaskQueue.dispatchStatic(160980, owner);
                        if (callback2 != null) {
                            SyncCallback2 syncCanvasCallback2 = (SyncCallback2) TaskQueue.dispatchStatic(160980, owner);
                            EntryBuilder builder = (EntryBuilder) TaskQueue.dispatchStatic(560131, owner);

                            // onFail receives the numeric error code and the code field of the
                            // current request.
                            syncCanvasCallback2.onFail(errorCode, builder.code);
                        }
                        ((Boolean) TaskQueue.dispatchStatic(160982, owner, false)).booleanValue();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opCode, Object... args) {
        return dispatchInternal(opCode, args);
    }

    @Override
    public void handleMessage(Message message) {
        Message msg = message;
        this.dispatchInternal(540794, msg);
    }
}
