/*
 * Comparator that orders SettingsData2 items by their int index in ascending order; compare
 * forwards both arguments to dispatchImpl and unboxes the Integer it returns.
 */
package app.ui;

import java.util.Comparator;

public class IndexComparator implements Comparator {
    public final Feed owner;

    @Override // java.util.Comparator
    public int compare(Object left, Object right) {
        return (Integer) dispatchImpl(284569, left, right);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    public IndexComparator(Feed feed) {
        this.owner = feed;
    }

    private Object dispatchImpl(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1:
                SettingsData2 left = (SettingsData2) args[0];
                SettingsData2 right = (SettingsData2) args[1];
                // Integer.compare avoids subtraction overflow; indices 3 and 7 give a negative
                // result, and equal indices give 0.
                return Integer.valueOf(Integer.compare(left.index, right.index));
            case 1297:
                // Re-enters through dispatch with a different op, so the branch reached again
                // depends on the key-derived modulus.
                return (Integer) dispatch(624487, (SettingsData2) ((Object) args[0]), (SettingsData2) ((Object) args[1]));
            default:
                return null;
        }
    }
}
