/*
 * Keeps a ViewPager2 page indicator and its arrow buttons in step with the page selected in a
 * ControllerHub. It then tells the hub's MailServiceProxy which position is now shown.
 */
package app.ui;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final ControllerHub owner;

    public PageSelectedListener(ControllerHub owner) {
        this.owner = owner;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onPageSelected(int position) {
        handle(160953, position);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                int position = (Integer) args[0];
                ControllerHub f = this.owner;
                int total = ((SummaryAdapter) ControllerHub.dispatchStatic(148080, f)).getItemCount();
                TextView current = f.pageIndicatorCurrent;
                // position is zero-based and the indicator is one-based. Example: page index 0 of
                // 5 shows 1 and 5.
                int pos = position + 1;
                current.setText(String.valueOf(pos));
                f.pageIndicatorTotal.setText(String.valueOf(total));
                // Two flags are stored through the hub: whether an earlier page exists and whether
                // a later one does. At index 4 of 5, pos is 5, so the second flag is false.
                ControllerHub.dispatchStatic(482857, f, position > 0);
                ControllerHub.dispatchStatic(399164, f, pos < total);
                // Each arrow is enabled only when the hub's shared flag and the flag for that
                // direction are both true.
                f.pageLeftButton.setEnabled(
                        (boolean) ControllerHub.dispatchStatic(560109, f)
                                && (boolean) ControllerHub.dispatchStatic(482851, f));
                f.pageRightButton.setEnabled(
                        (boolean) ControllerHub.dispatchStatic(560109, f)
                                && (boolean) ControllerHub.dispatchStatic(64384, f));
                ((MailServiceProxy) ControllerHub.dispatchStatic(218894, f))
                        .dispatch(283298, position);
                return null;
            }
            default:
                return null;
        }
    }
}
