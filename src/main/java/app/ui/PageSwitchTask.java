/*
 * Runnable that, when run, moves a ControllerHub's ViewPager2 to a stored position by sending a
 * fixed key to its own dispatch.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public class PageSwitchTask implements Runnable {
    public final ControllerHub pagerHost;
    public final int position;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 5255: {
                // The pager is fetched from the hub at run time rather than when the task is
                // built. Passing false jumps to the page without smooth scrolling.
                ViewPager2 vp2 = (ViewPager2) ControllerHub.dispatchStatic(283277, pagerHost);
                vp2.setCurrentItem(position, false);
            }
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(37445);
    }

    public PageSwitchTask(ControllerHub hub, int pos) {
        pagerHost = hub;
        position = pos;
    }
}
