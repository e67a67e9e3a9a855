/*
 * Name with a long time value: equals compares names while ordering compares times. Both public
 * methods, like dispatch, go through one selector switch whose other cases return the name or the
 * boxed time.
 */
package app.ui;

public class TimedName implements Comparable {
    public String name;
    public long time;

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(613383, obj)).booleanValue();
    }

    @Override
    public int compareTo(Object obj) {
        return ((Integer) handle(638661, obj)).intValue();
    }

    public TimedName(String str, long j) {
        this.name = str;
        this.time = j;
    }

    private Object handle(final int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                TimedName other = (TimedName) args[0];
                long own = this.time;
                long theirs = other.time;
                // Relational comparison avoids subtraction overflow; e.g. own 5 and theirs 9 give
                // -1, and equal times give 0.
                return own > theirs ? 1 : own < theirs ? -1 : 0;
            }
            case 2:
                return this.name;
            case 3:
                return Long.valueOf(this.time);
            case 1299:
                return Integer.valueOf(((Integer) dispatch(508603, (TimedName) args[0])).intValue());
            case 1773: {
                Object obj = args[0];
                // Identity is checked first; null or a non-TimedName gives false, and a null name
                // on this object throws.
                return this == obj ? true : obj instanceof TimedName ? this.name.equals(((TimedName) obj).name) : false;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
