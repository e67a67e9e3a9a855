/*
 * Forwards a view click to a static action on the document viewer activity, passing the owner and
 * the clicked view with a fixed selector.
 */
package app.ui;

import android.view.View;

public final class FeClickListener implements View.OnClickListener {
    public final DocViewActivity owner;
    public Object dispatch(int selector, Object... args) { return dispatchClick(selector, args); }

    @Override
    public final void onClick(View view) { dispatchClick(351543, view); }

    public FeClickListener(DocViewActivity owner) { this.owner = owner; }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891: {
                View view = (View) args[0];
                // The owner is passed explicitly because the target method is static.
                DocViewActivity.dispatchAction2(231890, owner, view);
                return null;
            }
            default:
                return null;
        }
    }
}
