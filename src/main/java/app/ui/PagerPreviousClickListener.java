/*
 * Moves a ViewPager2 back one page with a smooth scroll; the pager is fetched from the owning
 * ControllerHub through its static dispatcher each time it is used.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class PagerPreviousClickListener implements View.OnClickListener
{
    public final ControllerHub owner;


    public PagerPreviousClickListener(ControllerHub fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        handlePreviousClick(36081, v);
    }

    public Object dispatch(int what, Object... arg) {
        return handlePreviousClick(what, arg);
    }

    private Object handlePreviousClick(int what, Object... arg) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                handlePreviousClick((View) arg[0]);
                return null;
            default:
                return null;
        }
    }

    private void handlePreviousClick(View view) {
        int currentItem = ((ViewPager2)ControllerHub.dispatchStatic(283277, new Object[]{owner})).getCurrentItem();
        // Example: from page 2 the pager moves to page 1. From page 0 the new index is -1, which
        // fails the check, so the pager stays on its first page.
        currentItem -= 1;
        if (currentItem > -1) {
            ((ViewPager2)ControllerHub.dispatchStatic(283277, new Object[]{owner})).setCurrentItem(currentItem, true);
        }

    }
}
