/*
 * Click handler for ApprovalDetailFragment. onClick routes through dispatchClick, whose matching
 * case calls owner.dispatchStatic6 with only the owner, not the clicked View.
 */
package app.ui;

import android.view.View;

public class ViewClickListener11 implements View.OnClickListener {
    public final ApprovalDetailFragment owner;
    private Object dispatchClick(int request, Object... args) {
        // The case reached depends on RuntimeState.initCachedValue() at runtime; a remainder that
        // matches no case returns null.
        switch (request % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891:
                View view = (View) args[0];
                owner.dispatchStatic6(122701, owner);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(280725, view);
    }

    public ViewClickListener11(ApprovalDetailFragment approvalDetailFragment) {
        this.owner = approvalDetailFragment;
    }
}
