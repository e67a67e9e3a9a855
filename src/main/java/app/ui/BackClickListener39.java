/*
 * Closes the current screen on a click by asking the fragment's host activity to handle a back
 * press. onClick and dispatch both feed handleEvent, which picks its branch from the event code's
 * remainder by a divisor computed at run time.
 */
package app.ui;

import android.view.View;

public class BackClickListener39 implements View.OnClickListener {

    public final LookupPhotoFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleEvent(596187, view);
    }

    public BackClickListener39(LookupPhotoFragment lookupPhotoFragment) {
        this.fragment = lookupPhotoFragment;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ Instance.getCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                this.fragment.getActivity().onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
