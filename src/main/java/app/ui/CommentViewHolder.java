/*
 * Holds the pin button, text view and delete button of one comment row, found once in the
 * constructor from the row view, plus the owning ApprovalCommentFragment. fetchView, also reached
 * through accessView, returns one of those three views for a given holder, chosen by the remainder
 * of the method id.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/*
 * member variable for each row of comment recyclerView
 */
public class CommentViewHolder extends RecyclerView.ViewHolder {
    public static Object accessView(int code, Object... args) {
        return fetchView(code, args);
    }

    public static Object fetchView(int methodId, Object... args) {
        Object result = null;
        // Remainders 45, 1 and 44 return the pin button, the text and the delete button of the
        // holder in args[0]; any other remainder returns null.
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 45:
            CommentViewHolder holder = (CommentViewHolder) args[0];
            result = holder.pinButton;
            break;
        case 1:
            CommentViewHolder holder2 = (CommentViewHolder) args[0];
            result = holder2.listText;
            break;
        case 44:
            CommentViewHolder holder3 = (CommentViewHolder) args[0];
            result = holder3.deleteButton;
            break;
        }
        return result;
    }

    final public ApprovalCommentFragment host;
    public Button pinButton;
    public TextView listText;
    public Button deleteButton;

    public CommentViewHolder(View itemView) {
        // Rows built through this constructor have a null host, so code that reads host must allow
        // for that.
        this(null, itemView);
    }

    public CommentViewHolder(ApprovalCommentFragment host, View itemView) {
        super(itemView);
        this.host = host;
        // findViewById returns null when the row layout lacks the id, which leaves that field
        // null.
        pinButton = itemView.findViewById(R.id.comment_pin);
        listText = itemView.findViewById(R.id.comment_list_text);
        deleteButton = itemView.findViewById(R.id.comment_delete);
    }
}
