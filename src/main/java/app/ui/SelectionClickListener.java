/*
 * Click listener bound to one key and index of a MailDetailFragment. A tap asks the fragment to
 * check that tab's state, passing false, but only while the fragment's clickEnabled flag is set.
 */
package app.ui;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {
    public final MailDetailFragment owner;
    public final String key;
    public final int index;

    @Override
    public void onClick(View v) {
        dispatchClick(242097, v);
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchClick(fid, args);
    }

    private Object dispatchClick(int fid, Object... args) {
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // While clicks are disabled, the tap is dropped with no effect.
                if (this.owner.clickEnabled) {
                    this.owner.checkTabState(this.key, this.index, false);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * The key and index are fixed at creation and passed unchanged on every click.
     */
    public SelectionClickListener(MailDetailFragment mailDetailFragment, String str, int i) {
        this.owner = mailDetailFragment;
        this.key = str;
        this.index = i;
    }
}
