/*
 * Converts between dp and pixels using the system display density. The id passed to
 * convertDensity(int, Object...) selects the direction of the conversion.
 */
package app.ui;

import android.content.res.Resources;

public class DensityUtil {
    // dp to px
    public static int convertDensity(double dp) {
        // The result is cast to Integer and unboxed. If the id reaches no branch, the null return
        // throws NullPointerException here.
        return (Integer) convertDensity(354093, dp);
    }

    public static Object convertDensity(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // px to dp
                return (double) (((Integer) args[0]).intValue() / Resources.getSystem().getDisplayMetrics().density);
            }
            case 3: {
                // dp to px
                return (int) (((double) args[0]) * Resources.getSystem().getDisplayMetrics().density);
            }
            default: {
                return null;
            }
        }
    }
}
