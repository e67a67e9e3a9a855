/*
 * Logs a button-click analytics event and then asks the host fragment to react to the click.
 * onClick passes the clicked view to handle, and dispatch gives other callers the same routing.
 * handle picks a branch from the id reduced modulo a value built from
 * RuntimeState.initCachedValue(). The active branch pushes one event through IMDLog.push_cxevent
 * and then calls the fragment's static dispatcher with the host.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class AnalyticsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and passed to HomeCoverSelectRecommendFragment.dispatchStatic
     * after the event is logged.
     */
    public final HomeCoverSelectRecommendFragment host;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View v) {
        handle(3891, v);
    }

    public AnalyticsClickListener(HomeCoverSelectRecommendFragment host) {
        this.host = host;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                MDLogConstants.CxEventType cxEventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                String eventName = IoUtils.decode("", (short)(SplitMixGenerator.nextInt() ^ 0xffff8ec1));
                short key = (short) (SeedGenerator.nextInt() ^ 0x889);
                // The output buffer is sized to the source string's length, so the loop cannot
                // write past its end. Each code point is shifted by the key xor its index. An
                // empty source leaves length at 0 and produces an empty string.
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    chars[length] = codec.fromInt((key ^ length) + codec.toInt(ch));
                    length++;
                }
                IMDLog.push_cxevent(cxEventType, new String(chars, 0, length), eventName, "");

                // Runs after push_cxevent, so the event is recorded before the fragment reacts.
                HomeCoverSelectRecommendFragment.dispatchStatic(238212, host);
                break;
            }
            default: {

                break;
            }
        }
        return null;
    }
}
