/*
 * Expands a shortened mail body on click. It puts back the fragment's full text, turns off
 * ellipsizing, raises the line limit and then calls the fragment's expandBody.
 */
package app.ui;

import android.view.View;

public class ExpandTextClickListener2 implements View.OnClickListener {
    public final MailDetailFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(197031, view);
    }

    public ExpandTextClickListener2(MailDetailFragment mailDetailFragment) {
        this.owner = mailDetailFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                this.owner.bodyView.setText(this.owner.fullText);
                // Ellipsizing is cleared before the limit is raised so that the full text shows.
                // Text longer than 100 lines is still cut at that limit.
                this.owner.bodyView.setEllipsize(null);
                this.owner.bodyView.setMaxLines(100);
                this.owner.expandBody();
                return null;
            default:
                return null;
        }
    }
}
