package app.ui;

import android.view.View;

/** Click on the pin button of one comment row: the adapter pins or unpins that comment. */
public class MailClickListener implements View.OnClickListener {
    public final CommentListAdapter owner;
    public final int index;

    public MailClickListener(CommentListAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        CommentListAdapter.dispatchStatic(103010, owner, index);
    }
}
