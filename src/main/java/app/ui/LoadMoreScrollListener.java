/*
 * Scroll listener that asks the comment activity for its next page when the user scrolls down to
 * the bottom of the list.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final CommentActivity m_act;
    public LoadMoreScrollListener(CommentActivity a) { this.m_act = a; }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Fires only when all of these hold: the motion is downward, the first forwarded query
        // returns false, the feed reports more items, and canScrollVertically(1) is false at the
        // bottom edge.
        if (dy > 0 && !(Boolean) CommentActivity.forwardInstance(206151, m_act)
                && ((Feed) CommentActivity.forwardInstance(64510, m_act)).hasMore
                && !recyclerView.canScrollVertically(1)) {
            CommentActivity.forwardInstance(315628, m_act);
        }
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                onScrolled((RecyclerView) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }
}
