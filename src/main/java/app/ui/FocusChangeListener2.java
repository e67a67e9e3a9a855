/*
 * Handles a focus change on a mail list row. It logs the row's adapter position at debug level,
 * then passes the view, the position and the focus flag to the item callbacks of the holder's
 * adapter when there are any. The holder supplies both the position and the adapter.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class FocusChangeListener2 implements View.OnFocusChangeListener {
    public final MailItemViewHolder2 holder;
    public final MailListAdapter listener;

    public FocusChangeListener2(MailItemViewHolder2 h, MailListAdapter l) {
        this.holder = h;
        this.listener = l;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        handle(551301, view, b);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4071: {
                View view = (View) args[0];
                boolean b = (Boolean) args[1];
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder
                // that is not bound, and that value is logged and forwarded as is.
                int pos = holder.getBindingAdapterPosition();
                String tag = MDApp.GLOBAL_TAG;
                // 인코딩된 문자열 복원
                short base = (short) (FocusLogSeed.value() ^ 0x5edc);
                // Rebuilds the log prefix one code point at a time through GlyphCodec. Each code
                // point is offset by its index times step, XORed with base; both shorts come from
                // FocusLogSeed.
                short step = (short) (FocusLogSeed.value() ^ 0x1ba9);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[length] = codec.encode((length * step ^ base) + codec.decode(c));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                // The position is appended after the rebuilt prefix, so the log line reads prefix
                // then number.
                IMDLog.push(tag, new StringBuilder(prefix).append(pos).toString(), Log.DEBUG);
                // The callbacks are looked up through dispatchStatic for the check and again for
                // the call. The null check skips adapters that have none. A focus change is
                // reported through onItemLongClicked, with the focus flag as its third argument.
                if ((LookupItemCallbacks) MailListAdapter.dispatchStatic(206061, holder.adapter) != null)
                    ((LookupItemCallbacks) MailListAdapter.dispatchStatic(206061, holder.adapter)).onItemLongClicked(view, pos, b);
                return null;
            }
            default:
                return null;
        }
    }
}
