/*
 * Compares with String.compareTo, so the order follows char codes: "Zeta" sorts before "alpha".
 */
package app.ui;

import java.util.Comparator;

/** Orders launcher items by their package name. */
public final class TertiaryComparator implements Comparator<LauncherItem> {
    @Override
    public int compare(LauncherItem a, LauncherItem b) {
        // A null name counts as empty, so it sorts first.
        String x = a.packageName == null ? "" : a.packageName;
        String y = b.packageName == null ? "" : b.packageName;
        return x.compareTo(y);
    }
}
