/*
 * Click handler for ApprovalProcessView that does nothing unless a condition queried from the view
 * holds. If the view's LinearLayout is visible, it only calls one more view step. Otherwise it
 * logs a BUTTON_CLICK event, with its text built in one of two ways chosen by a second view
 * condition, and then sends message 483029 to the view. All work runs through handle, which picks
 * a branch from the remainder of the id against a divisor derived at runtime from DispatchKey.
 * Both onClick and the public dispatch enter there.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ActionClickListener20 implements View.OnClickListener {
    /**
     * The view that supplies both conditions and the layout through its static dispatch, and
     * receives the final message.
     */
    public final ApprovalProcessView bar;
    public ActionClickListener20(ApprovalProcessView bar) {
        this.bar = bar;
    }

    private Object handle(int id, Object... args) {
        // The id is reduced modulo a value computed from DispatchKey.initCachedValue(). Any id
        // whose remainder is not 3891 returns null with no effect.
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // Outer guard: when static dispatch 264170 yields false, the click changes nothing
                // and logs nothing.
                if ((Boolean) ApprovalProcessView.dispatchStatic(264170, bar)) {
                    if (((LinearLayout) ApprovalProcessView.dispatchStatic(624693, bar)).getVisibility() == View.VISIBLE) {
                        // On the visible-layout path only this call runs, so no event is logged
                        // and message 483029 is not sent.
                        ApprovalProcessView.dispatchStatic(553887, bar);
                    } else {
                        // This condition chooses how the two text arguments of the event are
                        // produced. Both branches log BUTTON_CLICK with an empty third argument.
                        if ((Boolean) ApprovalProcessView.dispatchStatic(309224, bar)) {
                            MDLogConstants.CxEventType eventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                            String first = PairKeyDecoder.decodeStringB("",
                                    (short) (EventKeySeed.nextInt() ^ 0xffffde3d), (short) (EventKeySeed.nextInt() ^ 0xffffe8be));
                            short seed = (short) (EventKeySeed.nextInt() ^ 0xffffe65c);
                            int[] codes = new int["".length()];
                            CodeCursor cursor = new CodeCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeMapper mapper = CodeMapper.forCode(code);
                                // Each code point goes through its own CodeMapper, is shifted by
                                // twice the seed plus its index, and is mapped back. n counts the
                                // filled slots, so new String reads only those.
                                codes[n] = mapper.fromValue(seed + seed + n + mapper.toValue(code));
                                n++;
                            }
                            IMDLog.push_cxevent(eventType, first, new String(codes, 0, n), "");
                        } else {
                            MDLogConstants.CxEventType eventType = MDLogConstants.CxEventType.BUTTON_CLICK;
                            short seed = (short) (DispatchKey.initCachedValue() ^ 0xffff9053);
                            int[] codes = new int["".length()];
                            CodeCursor cursor = new CodeCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeMapper mapper = CodeMapper.forCode(code);
                                // Here the shift is subtracted and equals three times the seed
                                // plus the index.
                                codes[n] = mapper.fromValue(mapper.toValue(code) - (seed + seed + seed + n));
                                n++;
                            }
                            String first = new String(codes, 0, n);
                            short base = (short) (DispatchKey.initCachedValue() ^ 0xffffbd48);
                            short step = (short) (DispatchKey.initCachedValue() ^ 0xffffb13c);
                            int[] codes2 = new int["".length()];
                            CodeCursor cursor2 = new CodeCursor("");
                            int m = 0;
                            while (cursor2.hasNext()) {
                                int code = cursor2.next();
                                CodeMapper mapper = CodeMapper.forCode(code);
                                // The shift is the keyTable entry at m modulo the table length,
                                // XORed with m*step+base. The modulo keeps the index in range for
                                // a text of any length.
                                codes2[m] = mapper.fromValue(mapper.toValue(code)
                                        - (DecodeTable.keyTable[m % DecodeTable.keyTable.length] ^ m * step + base));
                                m++;
                            }
                            IMDLog.push_cxevent(eventType, first, new String(codes2, 0, m), "");
                        }
                        // Sent after either logging branch, and only when the layout was not
                        // visible.
                        bar.dispatchMessage(483029);
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // A fixed id; whether it reaches the case body depends on the divisor computed at runtime.
        handle(48957, v);
    }

    /**
     * Lets other code drive handle with any id and arguments.
     */
    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
