/*
 * Click listener for one row of a LookupAdapter. When the adapter reports the value 1004, it first
 * logs a button-click event through IMDLog. In every case it then passes the row's LinearLayout
 * and stored index to the adapter and calls a second adapter action with true.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;

public class ItemClickListener43 implements View.OnClickListener {

    private Object handleClick(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // The adapter state is read through its static dispatcher at click time and must
                // equal exactly 1004 for the log line. The two adapter calls below run either way.
                if (((Integer) LookupAdapter.dispatchStatic(566605, this.owner)).intValue() == 1004) {
                    MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                    String string = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd1b5), (short) (RuntimeState.initCachedValue() ^ 0xffff9745));
                    String string2 = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x56c3), (short) (SlotStore.loadSeed32() ^ 0x6441));
                    // Both event labels are strings built at run time from seed values, and the
                    // last argument is empty.
                    IMDLog.push_cxevent(type, string2, string, "");
                }
                // index is the position captured at construction, not one read from the clicked
                // view. The layout comes from the holder's static field accessor.
                LookupAdapter.dispatchStatic(6504, this.owner, (LinearLayout) RecommendViewHolder.getFieldStatic(540836, this.item), this.index);
                LookupAdapter.dispatchStatic(611674, this.owner, true);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        this.handleClick(197031, view);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleClick(sel, args);
    }

    public final int index;
    public final RecommendViewHolder item;
    public final LookupAdapter owner;

    public ItemClickListener43(LookupAdapter adapter, RecommendViewHolder holder, int n) {
        this.owner = adapter;
        this.item = holder;
        this.index = n;
    }
}
