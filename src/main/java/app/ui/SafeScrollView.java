/*
 * NestedScrollView whose size-change callback runs the parent implementation inside a try block,
 * logging any Exception at level 3 instead of letting it escape from layout. onSizeChanged boxes
 * its four sizes and routes them through a private switch, which dispatch also reaches.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class SafeScrollView extends NestedScrollView {
    public Object dispatch(int fid, Object... args) {
        return dispatchSizeChanged(fid, args);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        dispatchSizeChanged(32264, Integer.valueOf(w), Integer.valueOf(h), Integer.valueOf(oldw), Integer.valueOf(oldh));
    }

    /**
     * The context-and-attributes constructor is the form layout inflation calls.
     */
    public SafeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object dispatchSizeChanged(int fid, Object... args) {
        // An id that does not reduce to the case label returns null and skips the parent's
        // onSizeChanged entirely.
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 74:
                int w = ((Integer) args[0]).intValue();
                int h = ((Integer) args[1]).intValue();
                int oldw = ((Integer) args[2]).intValue();
                int oldh = ((Integer) args[3]).intValue();
                try {
                    super.onSizeChanged(w, h, oldw, oldh);
                    return null;
                } catch (Exception e) {
                    IMDLog.push(MDAppEX.GLOBAL_TAG, e, 3);
                    return null;
                }
            default:
                return null;
        }
    }
}
