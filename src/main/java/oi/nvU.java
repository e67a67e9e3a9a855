/*
 * Reacts to the result of a request posted as a message to this Handler, and drives the owning
 * AccountBaseActivity from it. handleMessage feeds each message into handle under one fixed code,
 * and handle picks its branch from that code modulo a runtime value. In that branch, a message
 * whose what is 88888 carries a result code in arg1, and any other message gets the base Handler's
 * handling. Codes 2 and 1 dismiss loading and show a string resource. Code 0 stores a config flag
 * and then proceeds or dispatches 553785, and any other code is logged with its value before
 * loading is dismissed.
 */
package oi;

import app.ui.*;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class nvU extends Handler {
    public final AccountBaseActivity activity;

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }

    @Override
    public void handleMessage(Message message) {
        // The message becomes args[0], which the handling branch casts back to Message.
        handle(103010, message);
    }

    public nvU(AccountBaseActivity activity) {
        this.activity = activity;
    }

    private Object handle(int what, Object... args) {
        // A code whose remainder matches no case falls to default and returns null without
        // touching the activity.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message message = (Message) args[0];
                    if (message.what != 88888) {
                        super.handleMessage(message);
                    } else {
                        // arg1 carries the result code of the request
                        int result = message.arg1;
                        if (result == 2) {
                            activity.dispatch(309157);
                            activity.dismissLoading();
                            String tag = MDAppEX.GLOBAL_TAG;
                            // Each log character comes from the codec chosen for its source code
                            // point, fed key + index + offset; with key 5, an offset of 10 gives
                            // 15 at index 0 and 16 at index 1.
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xfffffe05);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars[index] = codec.decode(key + index + codec.offsetOf(codePoint));
                                index++;
                            }
                            IMDLog.push(tag, new String(chars, 0, index), 3);
                            AccountBaseActivity owner = activity;
                            owner.showMessage(owner.getResources().getString(R.string.mdm_inventory_19_16_2));
                        } else if (result == 1) {
                            // Result 1 follows result 2 with activity code 193273, then also calls
                            // AppStateUtil with code 167407 and the application context before
                            // showing its own string.
                            activity.dispatch(193273);
                            activity.dismissLoading();
                            IMDLog.push(MDAppEX.GLOBAL_TAG,
                                    ShiftCipher.decode("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffd822),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffdfed)), 3);
                            ((Boolean) AppStateUtil.dispatch(167407, MDAppEX.getAppContext(),
                                    RangeCipher.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0x564d),
                                    (short) (MersenneRandom.nextInt() ^ 0x2944)))).booleanValue();
                            AccountBaseActivity owner = activity;
                            owner.showMessage(owner.getResources().getString(R.string.mdm_inventory_19_16_1));
                        } else if (result == 0) {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short key = (short) (MersenneRandom.nextInt() ^ 0xb64);
                            short step = (short) (MersenneRandom.nextInt() ^ 0x2ab6);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                int offset = codec.offsetOf(codePoint);
                                // Because + binds tighter than ^, the table entry is XORed with
                                // 2*key + index*step and the offset is added afterwards; with key
                                // 3, step 2 and index 1 that is entry ^ 8. The table is reused
                                // cyclically through index % length.
                                chars[index] = codec.decode(
                                        (KeyTable.values[index % KeyTable.values.length] ^ key + key + index * step)
                                                + offset);
                                index++;
                            }
                            IMDLog.push(tag, new String(chars, 0, index), 3);
                            // Result 0 copies app state 103 into a boolean config value: true only
                            // when the state is 2 and false for any other value, so an earlier
                            // true is cleared.
                            int state = AppStateUtil.getState(MDAppEX.getAppContext(), 103);
                            String configKey = KeyCipher.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9fd9));
                            if (state == 2) {
                                IConfigApp.getInstance().setBoolean(configKey, true);
                            } else {
                                IConfigApp.getInstance().setBoolean(configKey, false);
                            }
                            // The activity's answer to 515164 is unboxed, so it must be a non-null
                            // Boolean; true moves to the next step, and false dispatches 553785
                            // with 200.
                            if ((Boolean) activity.dispatch(515164)) {
                                activity.proceedNext();
                            } else {
                                activity.dispatch(553785, 200);
                            }
                        } else {
                            String tag = MDAppEX.GLOBAL_TAG;
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffa15c);
                            int[] chars = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int codePoint = stream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // Here the offset is reduced by three times the key plus the
                                // index; with key 1 and index 2 that subtracts 5.
                                chars[index] = codec.decode(codec.offsetOf(codePoint) - (key + key + key + index));
                                index++;
                            }
                            String prefix = new String(chars, 0, index);
                            // The unexpected result code is appended to the built prefix and
                            // logged at level 4, so code 7 ends the line with 7.
                            IMDLog.push(tag, new StringBuilder(prefix).append(result).toString(), 4);
                            activity.dispatch(585991);
                            activity.dismissLoading();
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
