/*
 * Handles the two outcomes of a result callback for a controller fragment and a mode string that
 * are fixed at construction. onSuccess, onFail and dispatch all pass an int code to dispatchCall,
 * where the code modulo a divisor derived from DispatchKey.value() selects one of two branches.
 * Both branches first send a code with false to the host returned by
 * UiActionDispatcher.resolveHost and log the mode. They then match mode against five decoded
 * names, screening by hashCode before comparing with equals. The branch that reads an int argument
 * tells the matching adapter on the controller to dispatch with false. The other branch posts a
 * per-mode message to the controller's delayedHandler after 1500 ms.
 */
package app.ui;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class SyncCallback3 implements ResultCallback4 {
    /**
     * Its adapters and delayedHandler are dereferenced after a match, so it must be non-null by
     * then.
     */
    public final IndividualHomeFragment controller;
    /**
     * Used in the log text and for matching. A null mode would still log, because concatenation
     * prints "null", but would then throw at hashCode.
     */
    public final String mode;

    @Override
    public void onSuccess() {
        // Passes no arguments, so objArr is empty here; a branch that reads objArr[0] would throw
        // if reached from this call.
        dispatchCall(204030);
    }

    // Routes a call code to its implementation
    private Object dispatchCall(int i, Object... objArr) {
        // The remainder, not the raw code, selects the case. Unmatched remainders return null and
        // do nothing.
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4055: {
                // Unboxes the first argument. A missing argument or a null value throws before
                // anything else in this branch runs.
                int reason = (int) objArr[0];
                ((UiActionDispatcher) UiActionDispatcher.resolveHost(547261)).dispatch(251100, false);
                // Logs at level 4 the mode followed by a decoded suffix.
                IMDLog.push(MDAppEX.GLOBAL_TAG, mode + TextDecoder.decode("", (short) (LogKey.value() ^ 0xffffab2e), (short) (LogKey.value() ^ 0xffffd604)), 4);
                // Matches the mode against the decoded names
                int modeIndex = -1;
                // The hash only preselects a candidate name. The equals check below confirms it,
                // so a different string that happens to share the hash is rejected.
                switch (mode.hashCode()) {
                    case -1786943569: {
                        short key = (short) (ModeKey.value() ^ 0x39f2);
                        // Sized by the source's char count, which is an upper bound on its code
                        // points, so n never exceeds the array length.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // The subtracted offset grows by one per position: position 0
                            // subtracts 2*key, position 3 subtracts 2*key+3.
                            codes[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + n));
                            n++;
                        }
                        // Only the first n entries are used, so unused slots left by surrogate
                        // pairs do not reach the string.
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 0;
                        }
                        break;
                    }
                    case 2580550: {
                        short key = (short) (NameKey.value() ^ 0x6c91);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts key+n: position 0 subtracts key, position 2 subtracts
                            // key+2.
                            codes[n] = codec.fromValue(codec.toValue(codePoint) - (key + n));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 1;
                        }
                        break;
                    }
                    case 35394935: {
                        short key = (short) (NameKey.value() ^ 0x4190);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds key^n, which differs from key only in the low bits set in n;
                            // position 1 adds key with its lowest bit flipped.
                            codes[n] = codec.fromValue((key ^ n) + codec.toValue(codePoint));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 2;
                        }
                        break;
                    }
                    case 69806694: {
                        short key = (short) (ModeKey.value() ^ 0x4ac);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Subtracts key^n, the same per-position offset as the previous case
                            // with the opposite sign.
                            codes[n] = codec.fromValue(codec.toValue(codePoint) - (key ^ n));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 3;
                        }
                        break;
                    }
                    case 84705943:
                        // This name comes from a single decoder call with two keys rather than an
                        // inline loop.
                        if (mode.equals(StringDecoder.decode("", (short) (SaltKey.value() ^ 0x2d1d), (short) (SaltKey.value() ^ 0x4aee)))) {
                            modeIndex = 4;
                        }
                        break;
                    default:
                        break;
                }
                // Each index calls a different controller adapter with false. Indices 3 and 4 send
                // the same code to two different adapters.
                switch (modeIndex) {
                    case 0:
                        controller.taskAdapter.dispatch(572987, false);
                        break;
                    case 1:
                        controller.mailListAdapter.dispatch(566549, false);
                        break;
                    case 2:
                        controller.chatAdapter.dispatch(115889, false);
                        break;
                    case 3:
                        controller.bookmarkAdapter.dispatch(630929, false);
                        break;
                    case 4:
                        controller.headerAdapter.dispatch(630929, false);
                        break;
                }
                break;
            }
            // Reads no argument, so it runs the same whether it is reached with or without
            // arguments.
            case 4452: {
                UiActionDispatcher dispatcher = (UiActionDispatcher) UiActionDispatcher.resolveHost(547261);
                dispatcher.dispatch(605190, false);
                // Same log pattern as the other branch, with a different decoded suffix and level
                // 3.
                IMDLog.push(MDAppEX.GLOBAL_TAG, mode + EncodedText.decode("", (short) (TraceKey.value() ^ 0xffffccea), (short) (TraceKey.value() ^ 0xffff9ec1)), 3);
                // Matches the mode against the decoded names
                int modeIndex = -1;
                switch (mode.hashCode()) {
                    case -1786943569: {
                        short mask = (short) (StepKey.value() ^ 0xffff8dcb);
                        short step = (short) (StepKey.value() ^ 0xffffe5bb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // * binds before ^, so the offset is (n*step) XOR mask; at position 0
                            // it is just mask.
                            codes[n] = codec.fromValue((n * step ^ mask) + codec.toValue(codePoint));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 0;
                        }
                        break;
                    }
                    case 2580550:
                        if (mode.equals(SingleKeyDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffad61)))) {
                            modeIndex = 1;
                        }
                        break;
                    case 35394935: {
                        short key = (short) (SaltKey.value() ^ 0x70d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // + binds before ^, so the offset is table entry XOR (2*key+n). The
                            // table index n % length wraps, reusing entries once n passes the
                            // table size.
                            codes[n] = codec.fromValue((KeyTable.values[n % KeyTable.values.length] ^ key + key + n) + value);
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 2;
                        }
                        break;
                    }
                    case 69806694: {
                        short key = (short) (ShiftKey.value() ^ 0x4d7d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Parsed as table entry XOR (key+n), and that amount is subtracted.
                            codes[n] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[n % KeyTable.values.length] ^ key + n));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 3;
                        }
                        break;
                    }
                    case 84705943: {
                        short key = (short) (ShiftKey.value() ^ 0x5636);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds 3*key+n, so position 1 adds 3*key+1.
                            codes[n] = codec.fromValue(key + key + key + n + codec.toValue(codePoint));
                            n++;
                        }
                        if (mode.equals(new String(codes, 0, n))) {
                            modeIndex = 4;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Each mode posts a different power-of-two message code (1, 256, 16, 2, 4096)
                // delayed by 1500 ms; no match posts nothing.
                switch (modeIndex) {
                    case 0:
                        controller.delayedHandler.sendEmptyMessageDelayed(1, 1500);
                        break;
                    case 1:
                        controller.delayedHandler.sendEmptyMessageDelayed(256, 1500);
                        break;
                    case 2:
                        controller.delayedHandler.sendEmptyMessageDelayed(16, 1500);
                        break;
                    case 3:
                        controller.delayedHandler.sendEmptyMessageDelayed(2, 1500);
                        break;
                    case 4:
                        controller.delayedHandler.sendEmptyMessageDelayed(4096, 1500);
                        break;
                }
                return null;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchCall(i, objects);
    }

    @Override
    public void onFail(int failCode) {
        // Autoboxes failCode as the single element objArr[0].
        dispatchCall(10493, failCode);
    }

    /**
     * Stores both values as given, with no null checks; both fields are final and are only read
     * afterwards.
     */
    public SyncCallback3(IndividualHomeFragment controller, String mode) {
        this.controller = controller;
        this.mode = mode;
    }
}
