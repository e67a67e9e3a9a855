/*
 * Click listener for a comment row. When the fragment behind the adapter is still attached, it
 * removes the row's own click listener. It then sends the fragment a string read from the comment
 * item at the captured position, with false.
 */
package app.ui;

import android.view.View;

public class ListItemClickListener3
implements View.OnClickListener {
    public final CommentViewHolder holder;
    public final int position;
    public final CommentListAdapter owner;

    private Object handleClick(int selector, Object ... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)args[0];
                // getActivity is null once the fragment is detached, and the click is ignored
                // then.
                if (this.owner.owner.getActivity() != null) {
                    // The row's listener is cleared before dispatching, so more taps on this row
                    // do nothing until a listener is set again.
                    this.holder.itemView.setOnClickListener(null);
                    // The item is taken from the fragment's comment list at the constructor's
                    // position and asked for a String through its own dispatch.
                    this.owner.owner.dispatch(244645, (String)((RouteApproverInfo)ApprovalCommentFragment.getCommentItems(this.owner.owner).get(this.position)).dispatch(296150), false);
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.handleClick(selector, args);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(216345, view);
    }

    public ListItemClickListener3(CommentListAdapter outer, CommentViewHolder commentViewHolder, int pos) {
        this.owner = outer;
        this.holder = commentViewHolder;
        this.position = pos;
    }
}
