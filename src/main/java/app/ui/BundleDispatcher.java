/*
 * Fans a received Bundle out to a list of Restorable listeners and lets callers register and
 * unregister those listeners through one integer-keyed dispatch method. Both onBundleReceived and
 * dispatch go through handleCall, which reduces the opcode modulo a value computed at runtime and
 * switches on the remainder. Registration, removal and broadcast all act on the shared listeners
 * list, and any code the switch does not handle goes up to HandlerBase2.
 */
package app.ui;

import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class BundleDispatcher extends HandlerBase2 {
    /**
     * The list is public and mutable, so outside code can replace it or change it directly. Its
     * order is the order in which listeners are notified.
     */
    public ArrayList<Restorable> listeners = null;

    public BundleDispatcher() {
        listeners = new ArrayList<>();
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        // A fixed opcode is used here. Which case it reaches depends on the runtime divisor in
        // handleCall.
        handleCall(57944, bundle);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }

    private Object handleCall(int opcode, Object... args) {
        // The divisor comes from RuntimeState, so the same opcode reaches the same case only while
        // that value stays the same.
        int code = opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue());
        switch (code) {

            case 3: {
                Restorable listener = (Restorable) args[0];
                // contains compares with equals, so registering a listener that is already
                // present, or one equal to it, does nothing.
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
                break;
            }
            case 4: {
                Restorable listener = (Restorable) args[0];
                // Only the first equal entry is removed, and an absent listener is ignored.
                listeners.remove(listener);
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) args[0];

                // The lock covers only the broadcast, not the add and remove cases.
                synchronized (this) {
                    // The int is read once and sent unchanged to every listener. A missing key
                    // makes getInt return 0.
                    int value = bundle.getInt(ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAEE1), (short) (RandomSource.probeIntSize() ^ 0xFFFFA2E1)));

                    try {
                        if (listeners.size() != 0) {
                            for (Restorable entry : listeners) {
                                // Each listener gets its own copy of the incoming bundle, so a key
                                // added for one listener does not leak into the bundle another
                                // listener sees.
                                Bundle entryBundle = new Bundle(bundle);
                                short key = (short) (MersenneRandom.nextInt() ^ 0x4029);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x22BB);
                                // decode the string character by character
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharMapper mapper = CharMapper.of(ch);
                                    // Each output code point is the character's mapped value minus
                                    // (key + position) plus step, mapped back to a char.
                                    codes[length] = mapper.fromValue(mapper.toValue(ch) - (key + length) + step);
                                    length++;
                                }
                                entryBundle.putInt(new String(codes, 0, length), value);
                                // If a listener adds or removes listeners during this loop, the
                                // iterator throws. The catch below then logs it, and the remaining
                                // listeners are skipped.
                                entry.restoreState(entryBundle);
                            }
                        }
                    } catch (Exception exc) {

                        // Any exception in the loop ends the broadcast. It is logged at level 5
                        // with a decoded prefix followed by its message.
                        String tag = MDApp.GLOBAL_TAG;
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (RandomSource2.nextInt2() ^ 0xFFFF81A7);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xFFFFA855);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            codes[length] = mapper.fromValue(key + length + mapper.toValue(ch) - step);
                            length++;
                        }
                        IMDLog.push(tag, builder.append(new String(codes, 0, length)).append(exc.getMessage())
                                .toString(), 5);
                    }

                    break;
                }
            }
            default: {
                // The reduced code is passed on, not the original opcode.
                return super.dispatch(code, args);
            }
        }
        return null;
    }
}
