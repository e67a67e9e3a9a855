/*
 * When run, removes dialog id 3 from the account-removal activity, logs a message under the app's
 * global tag, then sets RESULT_OK and finishes the activity. The message text is built at run
 * time. run and dispatch both route through handle, whose case is picked by the selector modulo a
 * value from RuntimeState.
 */
package app.ui;

import android.app.Activity;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class CloseDialogTask implements Runnable {
    public final AccountRemoveActivity activity;

    public CloseDialogTask(AccountRemoveActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void run() {
        handle(63197);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                {
                    activity.removeDialog(3);
                    String tag = MDApp.GLOBAL_TAG;
                    // Seed and step come from PrimarySeed and feed the per-character shift below,
                    // so the logged text depends on that value at run time.
                    short seed = (short) (PrimarySeed.get() ^ 0x330f);
                    short step = (short) (PrimarySeed.get() ^ 0x3a2a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int code = codec.toCode(c);
                        // Java precedence makes the key term KEY[i] ^ (seed + seed + count *
                        // step), so the XOR mask grows by step for each position while the key
                        // cycles through StringCipher.KEY.
                        codes[count] = codec.fromCode((StringCipher.KEY[count % StringCipher.KEY.length] ^ seed + seed + count * step) + code);
                        count++;
                    }
                    IMDLog.push(tag, new String(codes, 0, count), 3);
                    // The result is set before finish so that the caller receives RESULT_OK when
                    // the activity closes.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

}
