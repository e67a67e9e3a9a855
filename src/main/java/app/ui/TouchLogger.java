/*
 * Touch listener for an urgent notice activity; when a touch is handled, it writes an info-level
 * log entry and returns false, so it does not consume the event.
 */
package app.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class TouchLogger implements View.OnTouchListener {
    public final UrgentNoticeActivity appRate;

    public TouchLogger(UrgentNoticeActivity appRate) {
        this.appRate = appRate;
    }

    public Object dispatch(int func, Object... args) {
        return touchEvent(func, args);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the view's own touch handling run after this listener.
        return (Boolean) this.touchEvent(551717, view, motionEvent);
    }

    private Object touchEvent(int func, Object... paramList) {
        // Only a remainder of 4487, after the id is reduced modulo the divisor built from the
        // cached runtime value, leads to logging; other remainders return null.
        switch (func % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                View view = (View) paramList[0];
                MotionEvent motionEvent = (MotionEvent) paramList[1];
                short key = (short) (SlotStore.loadSeed32() ^ 0x1737);
                short step = (short) (SlotStore.loadSeed32() ^ 0x1320);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int cp = stream.nextChar();
                    Codec codec = Codec.codecFor(cp);
                    // The log tag is built one code point at a time, each shifted by (count *
                    // step) XOR key. The message comes from transformText, with two keys derived
                    // from SeedSource.
                    codes[count] = codec.decode((count * step ^ key) + codec.codeOf(cp));
                    count++;
                }
                String string2 = BufferAndMathUtils.transformText("", (short) (SeedSource.current() ^ 0x167e), (short) (SeedSource.current() ^ 0x3e94));
                Log.i(new String(codes, 0, count), string2);
                return false;
            default:
                return null;
        }
    }
}
