package app.ui;

import android.text.TextUtils;
import android.view.View;

public class ThrottledClickListener implements View.OnClickListener {
    public final MailContentFragment owner;

    private Object dispatchClick(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // The link is acted on if either the URL or the title is non-empty. Only when both
                // are empty is the click dropped.
                if (!TextUtils.isEmpty(this.owner.linkUrl) || !TextUtils.isEmpty(this.owner.linkTitle)) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // Example: the last accepted click was at 10,000 ms. A click at 11,200 gives
                    // 1,200, which is not over 1500, so it is ignored. A click at 11,600 gives
                    // 1,600, so it is accepted. The timestamp is stored before the tracker call,
                    // so the window starts even if that call fails.
                    if (jCurrentTimeMillis - ((Long) MailContentFragment.dispatchStatic(71330, this.owner)).longValue() > 1500) {
                        MailContentFragment.dispatchStatic(547743, this.owner, jCurrentTimeMillis);
                        this.owner.tracker.dispatch(103057, this.owner.getContext(), this.owner.linkUrl, this.owner.linkType, this.owner.linkTitle);
                        return null;
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(628377, view);
    }

    public ThrottledClickListener(MailContentFragment mailContentFragment) {
        this.owner = mailContentFragment;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchClick(event, args);
    }
}
