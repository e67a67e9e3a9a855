/*
 * LinearLayoutManager whose canScrollVertically answer comes from handleCall. The branch that
 * matches returns true, so vertical scrolling is reported as allowed. The constructors pass their
 * arguments straight to LinearLayoutManager.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollableLayoutManager extends LinearLayoutManager {

    @Override
    public boolean canScrollVertically() {
        // Unboxing a null from the default branch would throw, so the id passed here has to reach
        // the branch that returns true.
        return (Boolean) handleCall(257561);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    public ScrollableLayoutManager(Context context) {
        super(context);
    }

    public ScrollableLayoutManager(Context context, int tree, boolean building) {
        super(context, tree, building);
    }

    public ScrollableLayoutManager(Context context, AttributeSet attrs, int defMaxHeightStyle, int tree) {
        super(context, attrs, defMaxHeightStyle, tree);
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 41:
                return true;
            default:
                return null;
        }
    }
}
