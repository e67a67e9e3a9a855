/*
 * Passes each click, together with the clicked view and the owning activity, to a static action
 * handler of DocViewActivity, adding no logic of its own.
 */
package app.ui;

import android.view.View;

public final class DelegatingClickListener3 implements View.OnClickListener {
    public final DocViewActivity owner;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    public DelegatingClickListener3(DocViewActivity docViewActivity) {
        this.owner = docViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleAction(525369, view);
    }

    /**
     * A code whose remainder under the runtime modulus misses the case does nothing and returns
     * null.
     */
    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                DocViewActivity.dispatchAction2(598848, this.owner, view);
                return null;
            }
            default:
                return null;
        }
    }
}
