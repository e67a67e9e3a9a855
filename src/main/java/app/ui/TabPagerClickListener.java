/*
 * On click, tells the parent TabPagerFragment of a MailListFragment2 that its state changed,
 * passing false.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.TabPagerFragment;

public class TabPagerClickListener implements View.OnClickListener {
    public final MailListFragment2 host;

    public TabPagerClickListener(MailListFragment2 mailListFragmentTabl) {
        this.host = mailListFragmentTabl;
    }

    @Override
    public void onClick(final View view) {
        dispatch(357981, view);
    }

    public Object dispatch(int key, Object... args) {
        switch(key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 3891 -> {
                final View v = (View) args[0];
                TabPagerFragment tabPager = this.host.getParentTabPager();
                // When getParentTabPager gives null, the click has no effect.
                if (tabPager != null) {
                    tabPager.onStateChanged(false);
                }
                return null;
            }
            default -> { return null; }
        }
    }
}
