package app.ui;

import java.util.Comparator;

/** Orders launcher items by their priority. */
public final class SecondaryComparator implements Comparator<LauncherItem> {
    @Override
    public int compare(LauncherItem a, LauncherItem b) {
        return Integer.compare(a.priority, b.priority);
    }
}
