/*
 * Click listener that forwards clicks on its view to TaskFilterFragment.dispatchStatic18, passing
 * its host fragment and the R.string.task_filter resource id. onClick uses code 306477, and
 * dispatch lets callers reach the same switch with any code. Remainders other than the handled
 * case return null.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class FilterClickListener7 implements View.OnClickListener {
    public final TaskFilterFragment host;

    public FilterClickListener7(TaskFilterFragment newFragment) {
        this.host = newFragment;
    }

    public Object dispatch(int m, Object... d) {
        return handleFilterClick(m, d);
    }

    @Override
    public void onClick(View v) {
        handleFilterClick(306477, v);
    }

    private Object handleFilterClick(int k, Object... objArr) {
        switch (k % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                TaskFilterFragment.dispatchStatic18(605425, this.host, R.string.task_filter);
                return null;
            default:
                return null;
        }
    }
}
