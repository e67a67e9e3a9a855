/*
 * Keeps a tab badge TextView in step with a count for LookupCardFragment2. onStateChanged passes
 * the count into the id-switched updateBadge. That method reads the tab layout and badge view from
 * the fragment through dispatchStatic ids 373707 and 290004, then calls the fragment's dispatch
 * with 592543.
 */
package app.ui;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TabBadgeUpdater implements Dispatchable8 {
    public final LookupCardFragment2 owner;

    @Override
    public void onStateChanged(int count) {
        this.updateBadge(78055, count);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.updateBadge(id, args);
    }

    public TabBadgeUpdater(LookupCardFragment2 lookupCardFragment2) {
        this.owner = lookupCardFragment2;
    }

    // Shows the count on the tab badge once there is more than one tab
    private Object updateBadge(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 799: {
                int count = (Integer) args[0];
                // When the tab layout or badge view is null, or there is at most one tab, nothing
                // changes and the follow-up dispatch is skipped.
                if ((TabLayout) LookupCardFragment2.dispatchStatic(373707, this.owner) != null && ((TabLayout) LookupCardFragment2.dispatchStatic(373707, this.owner)).getTabCount() > 1
                        && (TextView) LookupCardFragment2.dispatchStatic(290004, this.owner) != null) {
                    // Counts of zero or below clear the badge, and 1 to 99 show the number, so 42
                    // shows "42". Counts of 100 or more show a fixed string from ReflectionStrings
                    // instead of the digits.
                    if (count <= 0) {
                        ((TextView) LookupCardFragment2.dispatchStatic(290004, this.owner)).setText("");
                    } else if (count > 0 && count < 100) {
                        ((TextView) LookupCardFragment2.dispatchStatic(290004, this.owner)).setText(Integer.toString(count));
                    } else {
                        ((TextView) LookupCardFragment2.dispatchStatic(290004, this.owner)).setText(ReflectionStrings.decodeXorSum("", (short)(RandomSource.probeIntSize() ^ 0xFFFFFAE9), (short)(RandomSource.probeIntSize() ^ 0xFFFFBC75)));
                    }
                    // Runs after every badge text update on each of the three paths.
                    this.owner.dispatch(592543);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
