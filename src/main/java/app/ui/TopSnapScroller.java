/*
 * Smooth scroller for SettingListFragment whose vertical snap preference comes from dispatch; case
 * 8 returns SNAP_TO_START, which scrolls until the target item aligns with the top of the list.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSnapScroller extends LinearSmoothScroller {
    public final SettingListFragment owner;

    public TopSnapScroller(SettingListFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 8: {
                return SNAP_TO_START;
            }
        }
        return null;
    }

    @Override
    public int getVerticalSnapPreference() {
        return (int) dispatch(238214);
    }

}
