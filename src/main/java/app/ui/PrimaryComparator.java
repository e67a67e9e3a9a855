/*
 * Sorts launcher items by label without regard to case, treating a null label as an empty one so
 * that it sorts first.
 */
package app.ui;

import java.util.Comparator;

/** Orders launcher items by their label. */
public final class PrimaryComparator implements Comparator<LauncherItem> {
    @Override
    public int compare(LauncherItem a, LauncherItem b) {
        String x = a.label == null ? "" : a.label;
        String y = b.label == null ? "" : b.label;
        return x.compareToIgnoreCase(y);
    }
}
