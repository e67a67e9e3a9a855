/*
 * Watches content changes for a MailCountTracker. Each onChange logs a line at level 3 under
 * MDAppEX.GLOBAL_TAG, then calls the tracker's dispatch with a fixed code and the number 500. The
 * selfChange flag does not change what happens. ContentObserver delivers onChange through the
 * Handler given to the constructor, or directly when that Handler is null.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class SettingsObserver4 extends ContentObserver {

    public final MailCountTracker observerHost;

    public Object dispatch(int code, Object... args) {
        return handleChange(code, args);
    }

    public SettingsObserver4(MailCountTracker host, Handler handler) {
        super(handler);
        observerHost = host;
    }

    @Override
    public void onChange(boolean selfChange) {
        handleChange(424910, selfChange);
    }

    private Object handleChange(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                ((Boolean) args[0]).booleanValue();
                int decodeArgY = 0xffffdb81;
                short decodeArgY2 = (short) (RandomSource2.nextInt2() ^ decodeArgY);
                String encodedA = "";
                // The log text is derived from encoded text with a key made from RandomSource2
                // output XOR a constant.
                String decodedString = ObfuscatedStrings3.decodeWithAdjust(encodedA, decodeArgY2);
                int decodeArgZ2 = 0x3;
                IMDLog.push(MDAppEX.GLOBAL_TAG, decodedString, decodeArgZ2);
                int decodeArgP2 = 225337;
                int decodeArgQ2 = 500;
                observerHost.dispatch(decodeArgP2, decodeArgQ2);
                return null;
            }
            default:
                return null;
        }
    }
}
