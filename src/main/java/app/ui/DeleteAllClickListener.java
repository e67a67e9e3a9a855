/*
 * View click listener that forwards a click to LookupFragment4's static dispatcher, together with
 * the owner fragment and the delete_all string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class DeleteAllClickListener implements View.OnClickListener {
    // 持有需要调用方法的 Fragment 实例
    public final LookupFragment4 outer;

    public DeleteAllClickListener(LookupFragment4 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        handleClick(36081, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    private Object handleClick(int opcode, Object... args) {
        // The clicked view is unpacked but not used. Only remainder 3891 reaches the fragment; all
        // other remainders return null.
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];

                LookupFragment4.dispatchStatic9(553929, outer, R.string.delete_all);
                return null;
            }
            default:
                return null;
        }
    }
}
