package app.ui;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final AiSummaryFragment owner;

    public PageSelectedListener(AiSummaryFragment owner) {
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
                AiSummaryFragment f = this.owner;
                int total = ((SummaryAdapter) AiSummaryFragment.invoke(148080, f)).getItemCount();
                TextView current = f.pageIndicatorCurrent;
                int pos = position + 1;
                current.setText(String.valueOf(pos));
                f.pageIndicatorTotal.setText(String.valueOf(total));
                AiSummaryFragment.invoke(482857, f, position > 0);
                AiSummaryFragment.invoke(399164, f, pos < total);
                f.pageLeftButton.setEnabled(
                        (boolean) AiSummaryFragment.invoke(560109, f)
                                && (boolean) AiSummaryFragment.invoke(482851, f));
                f.pageRightButton.setEnabled(
                        (boolean) AiSummaryFragment.invoke(560109, f)
                                && (boolean) AiSummaryFragment.invoke(64384, f));
                ((MailServiceProxy) AiSummaryFragment.invoke(218894, f))
                        .dispatch(283298, position);
                return null;
            }
            default:
                return null;
        }
    }
}
