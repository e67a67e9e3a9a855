/*
 * Click listener that makes its MailDetailFragment select every entry by calling selectAll(true).
 */
package app.ui;

import android.view.View;

public class SelectAllClickListener implements View.OnClickListener {
    public final MailDetailFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onClick(View v) {
        replay(145527, v);
    }

    public SelectAllClickListener(MailDetailFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View v = (View) objArr[0];
                    // true selects everything, as opposed to clearing the selection.
                    fragment.selectAll(true);
                    return null;
                }
            default:
                return null;
        }
    }
}
