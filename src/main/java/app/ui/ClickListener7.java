/*
 * Forwards clicks to BoardCommentFragment. onClick sends a fixed selector to handle, which reduces
 * it by a Signal-derived modulus and, on the matching case, passes the owning fragment, its
 * EditText and the clicked view to BoardCommentFragment.staticDispatch.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class ClickListener7 implements View.OnClickListener {
    public final BoardCommentFragment owner;
    public final EditText editText;
    /**
     * Gives outside callers the same selector routing that onClick uses.
     */
    public Object dispatch(int msg, Object... p){ return handle(msg, p); }

    @Override
    public final void onClick(View view) {
        handle(563997, view);
    }

    public ClickListener7(BoardCommentFragment owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }
    private Object handle(int msg, Object... p){
        View view;
        switch ( msg % (0x2d86ed1b ^ Signal.value())) {
            case 3891:
                view = ((View)p[0]);
                BoardCommentFragment.staticDispatch(534527,
                        new Object[]{this.owner, this.editText, view});
               return null;
        }
        return null;
    }


}
