/*
 * Long-press listener for a comment row. Through CommentAdapter2.dispatchStatic it asks whether a
 * check passes for the holder's current value and a string from the MailRecord. If it does, it
 * shows another MailRecord string through the adapter's StatusCallback2. Its long-press case
 * returns false, which tells Android the long click was not consumed.
 */
package app.ui;

import android.view.View;

public class RowLongClickListener implements View.OnLongClickListener {

    public final CommentAdapter2 presenter;
    public final CommentViewHolder2 selection;
    public final MailRecord resolver;

    public RowLongClickListener(final CommentAdapter2 presenter, final CommentViewHolder2 selection, final MailRecord resolver) {
        this.presenter = presenter;
        this.selection = selection;
        this.resolver = resolver;
    }

    @Override public boolean onLongClick(View v) { return (boolean) dispatchLongClick(403334, v); }

    private Object dispatchLongClick(int action, Object... extras) {
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            case 4178:
                View v = (View) extras[0];
                // The holder's value is read at press time, not stored at construction, so a
                // recycled holder supplies its current value.
                if ((boolean) CommentAdapter2.dispatchStatic(296153, presenter, (int) selection.dispatch(585908), (String) resolver.dispatch(502175)) == true) {
                    ((StatusCallback2) CommentAdapter2.dispatchStatic(173830, presenter)).showMessage((String) resolver.dispatch(605174));
                }
                // Returns false even after a message is shown.
                return false;

        }
        return null;
    }

    public Object dispatch(int action,Object... extras){return dispatchLongClick(action,extras);}
}
