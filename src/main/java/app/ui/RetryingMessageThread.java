/*
 * Queue worker that takes ViewState3 requests, runs each through its listener and reports the
 * result to the request's Android Handler as a Message carrying a Bundle. enqueue adds a state and
 * calls notify while holding this object's lock, then returns whether the thread is alive. process
 * calls the listener, keeps a count of consecutive failures per subtitle in retryCounts, and then
 * clears the state's handler so a later pass over the same state sends nothing. Flags not handled
 * here go to QueueWorker's dispatch as the reduced value.
 */
package app.ui;

import android.os.Bundle;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.HashMap;

public class RetryingMessageThread extends QueueWorker {
    /**
     * Maps each subtitle to its current run of failures. Status 0 or -6 resets the entry to 0.
     */
    public HashMap<String, Integer> retryCounts;

    public RetryingMessageThread() {
        this.retryCounts = new HashMap<>();
    }

    @Override
    public boolean enqueue(Object value) {
        // The cast needs a non-null Boolean. Only the queueing case and the case that
        // re-dispatches to it set one.
        return (boolean) this.handle(476415, value);
    }

    @Override
    public Object dispatch(int flag, Object... param) {
        return this.handle(flag, param);
    }

    @Override
    public void process(Object obj) {
        this.handle(160955, obj);
    }

    private Object handle(int flag, Object... param) {
        Boolean result = null;
        int mode = flag % (0x2d86ed1b ^ DispatchKey.get());
        switch (mode) {
            case 3:
                // This re-enters handle with another flag and unboxes the Boolean it returns.
                result = ((Boolean) this.dispatch(38634, (ViewState3) param[0])).booleanValue();
                break;
            case 5:
                this.dispatch(180271, (ViewState3) param[0]);
                break;
            case 6: {
                ViewState3 state = (ViewState3) param[0];
                boolean alive;
                // add, notify and isAlive run under the same monitor. Calling notify without
                // holding it would throw IllegalMonitorStateException.
                synchronized (this) {
                    this.queue.add(state);
                    this.notify();
                    alive = this.isAlive();
                }
                result = alive;
                break;
            }
            case 7: {
                ViewState3 state = (ViewState3) param[0];
                // Null states, states without a listener, and active states are skipped entirely,
                // with no logging and no count update.
                if (state != null && state.listener != null && !state.active) {
                    // The listener's dispatch must return a non-null Integer status, because it is
                    // unboxed straight away.
                    int status = (Integer) state.listener.dispatch(70820, state);
                    Integer previous = this.retryCounts.get(state.subtitle);
                    int retries = previous != null ? previous.intValue() : 0;
                    // count consecutive failures per request key
                    int updated;
                    // Example: with a stored count of 2, status 3 gives 3, while status 0 or -6
                    // gives 0. A subtitle with no entry starts from 0.
                    if (status != 0 && status != -6) {
                        updated = retries + 1;
                    } else {
                        updated = 0;
                    }

                    // The count is stored even when it resets, so every processed subtitle has an
                    // entry. A null subtitle is a valid HashMap key.
                    this.retryCounts.put(state.subtitle, updated);
                    if (state.handler != null && !state.active) {
                        // Without a session, only a log line and an empty message with what 0 are
                        // sent, and no result bundle is built.
                        if (state.session == null) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    CharDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffe8dc)), 3);
                            state.handler.sendEmptyMessage(0);
                        } else {
                            String tag = MDApp.GLOBAL_TAG;
                            short key = (short) (DispatchKey.get() ^ 0xffffac8b);
                            short step = (short) (DispatchKey.get() ^ 0xffffd73a);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // This label uses another formula: the position times step, XORed
                                // with key, plus the codec offset.
                                chars[count] = codec.decode((count * step ^ key) + codec.offsetOf(ch));
                                count++;
                            }
                            IMDLog.push(tag, new String(chars, 0, count), 3);
                            // The extra level-4 line, made of a prefix and the subtitle, is
                            // written only when total is nonzero.
                            if (state.total != 0) {
                                String totalTag = MDApp.GLOBAL_TAG;
                                short base = (short) (SaltKey.get() ^ 0xffff9f52);
                                short offset = (short) (SaltKey.get() ^ 0xffff8e91);
                                int[] prefixChars = new int["".length()];
                                CharStream prefixStream = new CharStream("");
                                int prefixCount = 0;
                                while (prefixStream.hasNext()) {
                                    int ch = prefixStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    prefixChars[prefixCount] = codec.decode(codec.offsetOf(ch) - (base + prefixCount) - offset);
                                    prefixCount++;
                                }
                                String prefix = new String(prefixChars, 0, prefixCount);
                                IMDLog.push(totalTag, new StringBuilder(prefix).append(state.subtitle).toString(), 4);
                            }

                            // The message's what field is the state's startIndex. The bundle below
                            // carries the payload.
                            Message message = state.handler.obtainMessage(state.startIndex);
                            Bundle bundle = new Bundle();
                            // The bundle holds total, label, the updated failure count, hint,
                            // message and errorText, each under its own decoded key. Receivers
                            // must read them with the same keys.
                            bundle.putInt(KeyDecoder.decode("", (short) (DispatchKey.get() ^ 0xffff9a87),
                                    (short) (DispatchKey.get() ^ 0xffffeca8)), state.total);
                            bundle.putString(ByteDecoder.decode("", (short) (OffsetKey.get() ^ 0x14da)), state.label);
                            short retryKey = (short) (MaskKey.get() ^ 0xffffe821);
                            int[] keyChars = new int["".length()];
                            CharStream keyStream = new CharStream("");
                            int keyCount = 0;

                            while (keyStream.hasNext()) {
                                int ch = keyStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Each key character is decoded from the codec offset minus three
                                // times retryKey minus its position.
                                keyChars[keyCount] = codec.decode(codec.offsetOf(ch) - (retryKey + retryKey + retryKey + keyCount));
                                keyCount++;
                            }

                            bundle.putInt(new String(keyChars, 0, keyCount), updated);
                            bundle.putString(StringDecoder.decodeAlternate("", (short) (ShiftKey.get() ^ 0x6960),
                                    (short) (ShiftKey.get() ^ 0x5ffc)), state.hint);
                            bundle.putString(StringDecoder.decode("", (short) (PadKey.get() ^ 0x488),
                                    (short) (PadKey.get() ^ 0x48fe)), state.message);
                            bundle.putString(WordDecoder.decode("", (short) (XorKey.get() ^ 0xfffff8a0),
                                    (short) (XorKey.get() ^ 0xffffd24c)), state.errorText);
                            message.setData(bundle);
                            // sendMessage returns false when the message cannot be queued, and
                            // that is only logged at level 5. The message is not re-sent here.
                            if (!state.handler.sendMessage(message)) {
                                String failTag = MDApp.GLOBAL_TAG;
                                short base = (short) (SaltKey.get() ^ 0xffffefba);
                                short offset = (short) (SaltKey.get() ^ 0xfffff6a7);
                                int[] failChars = new int["".length()];
                                CharStream failStream = new CharStream("");
                                int failCount = 0;
                                while (failStream.hasNext()) {
                                    int ch = failStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    failChars[failCount] = codec.decode(base + failCount + codec.offsetOf(ch) + offset);
                                    failCount++;
                                }
                                IMDLog.push(failTag, new String(failChars, 0, failCount), 5);
                            }
                        }
                    }

                    // The handler is cleared whether or not a message was sent, once the outer
                    // null, listener and active checks have passed.
                    state.handler = null;
                }
                break;
            }
            default:
                // The parent receives the reduced mode, not the original flag.
                return super.dispatch(mode, param);
        }
        return result;
    }
}
