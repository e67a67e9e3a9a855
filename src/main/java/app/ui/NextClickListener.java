package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

// Moves the summary pager of the AI summary screen one page on (PagerPreviousClickListener moves it back).
public class NextClickListener implements View.OnClickListener {
    public final ControllerHub owner;

    public NextClickListener(ControllerHub fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewPager2 pager = (ViewPager2) ControllerHub.dispatchStatic(283277, owner);
        int currentItem = pager.getCurrentItem() + 1;
        if (pager.getAdapter() != null && currentItem < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(currentItem, true);
        }
    }
}
