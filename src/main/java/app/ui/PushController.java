/*
 * Forwards push and authentication steps to singletons such as CacheAccess, Reporter, UafHandler,
 * SettingsStore3 and AppSettings, passing each a Handler supplied by the caller. The constructor
 * fills the state that these calls share: the Context, the AppSettings instance used as sender, a
 * new SessionState queue and a push token label read through IntentHelper. lastResult starts at -1
 * and is passed to the UafHandler calls. Case 13 returns a String chosen by the AppSettings mode,
 * and case 8 fetches a String from dispatch itself with another code before it notifies Reporter.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansabex.common.app.MDApp;

public class PushController {

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    /**
     * Each case casts its operands in the order shown, and a remainder with no case returns null.
     */
    public Object dispatch(int op, Object... operands) {
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1 -> {
                Handler handler2 = (Handler) operands[0];
                ((CacheAccess) CacheAccess.getInstance(77279)).startTransfer(MDApp.getAppContext(), this.pushToken, this.queue, handler2, false);
                yield null;
            }
            case 2 -> {
                // Accepts a Handler and returns null without acting on it.
                Handler handler3 = (Handler) operands[0];
                yield null;
            }
            case 3 -> {
                Handler handler4 = (Handler) operands[0];
                boolean bl = (Boolean) operands[1];
                EntryBuilder entryBuilder2 = (EntryBuilder) operands[2];
                // The nonce from operand 3 is written onto the EntryBuilder even when it is null;
                // Reporter is notified only when it is non-null.
                entryBuilder2.nonce = (String) operands[3];
                if (entryBuilder2.nonce != null) {
                    Reporter.getInstance().notifyFlag(MDApp.getAppContext(), bl, entryBuilder2, handler4);
                }
                yield null;
            }
            case 4 -> {
                Handler handler5 = (Handler) operands[0];
                UafResponseInfo uafResponseInfo2 = (UafResponseInfo) operands[1];
                // lastResult, -1 unless assigned, is the last argument here and in case 5.
                UafHandler.getInstance().hideProgress(MDApp.getAppContext(), uafResponseInfo2, handler5, this.lastResult);
                yield null;
            }
            case 5 -> {
                Handler handler6 = (Handler) operands[0];
                UafResponseInfo uafResponseInfo3 = (UafResponseInfo) operands[1];
                UafHandler.getInstance().onAuthStarted(MDApp.getAppContext(), uafResponseInfo3, handler6, this.lastResult);
                yield null;
            }
            case 6 -> {
                Handler handler7 = (Handler) operands[0];
                // The setting loaded from SettingsStore3 is stored first, and SettingsStore3 is
                // then dispatched with 129, the Handler and false.
                AppSettings.getInstance().storeSetting(MDApp.getAppContext(), SettingsStore3.getInstance().loadSetting(MDApp.getAppContext()), true);
                SettingsStore3.getInstance().dispatch(212524, MDApp.getAppContext(), 129, handler7, false);
                yield null;
            }
            case 7 -> {
                EntryBuilder entryBuilder3 = (EntryBuilder) operands[0];
                Handler handler8 = (Handler) operands[1];
                // Cases 7 and 8 use the constructor's context, while the other cases that take a
                // Context use MDApp.getAppContext().
                Reporter.getInstance().notifyJoined(this.context, entryBuilder3, handler8);
                yield null;
            }
            case 8 -> {
                String string2 = (String) operands[0];
                EntryBuilder entryBuilder4 = (EntryBuilder) operands[1];
                Handler handler9 = (Handler) operands[2];
                String string3 = (String) this.dispatch(83707, new Object[0]);
                Reporter.getInstance().notifyOrdered(this.context, string2, entryBuilder4, string3, handler9);
                yield null;
            }
            case 9 -> {
                Handler handler10 = (Handler) operands[0];
                UafResponseInfo uafResponseInfo4 = (UafResponseInfo) operands[1];
                Intent intent2 = (Intent) operands[2];
                UafHandler.getInstance().handleIntentResult(MDApp.getAppContext(), uafResponseInfo4, intent2, handler10);
                yield null;
            }
            case 10 -> {
                Handler handler11 = (Handler) operands[0];
                UafResponseInfo uafResponseInfo5 = (UafResponseInfo) operands[1];
                Intent intent3 = (Intent) operands[2];
                // Same call and operand layout as case 9.
                UafHandler.getInstance().handleIntentResult(MDApp.getAppContext(), uafResponseInfo5, intent3, handler11);
                yield null;
            }
            case 11 -> {
                int n3 = (Integer) operands[0];
                // sender is the AppSettings singleton set in the constructor; operand 0 is unboxed
                // to an int first.
                this.sender.sendMessage(n3);
                yield null;
            }
            // Mode 0 selects a string from SystemCheckUtils.decodeString, and any other mode one
            // from CryptoUtils.decodeStringA.
            case 13 -> AppSettings.getInstance().getMode() == 0 ? SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1E1B), (short) (MersenneRandom.nextInt() ^ 0x1320)) : CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFCBA6));
            default -> null;
        };
    }

    public SessionState queue;

    public Context context;

    public AppSettings sender = null;

    public String pushToken;

    /**
     * Starts at -1 and is passed as is to the UafHandler calls in cases 4 and 5.
     */
    public int lastResult = -1;

    public PushController(Context context) {
        this.context = context;
        this.sender = AppSettings.getInstance();
        this.queue = new SessionState();
        // The label is read once here, and case 1 passes it to startTransfer.
        this.pushToken = IntentHelper.getLabel(MDApp.getAppContext());
    }

}
