/*
 * Compares two LauncherItem objects by numbers parsed from strings that each returns through
 * dispatch, working through the shared handle method.
 */
package app.ui;

import java.util.Comparator;

public class TimestampComparator implements Comparator {
	@Override
	public int compare(Object first, Object second) {
		return (Integer) handle(619345, first, second);
	}

	public Object dispatchStatic(int id, Object... args) {
		return handle(id, args);
	}

	// Orders items by their timestamps, newest first.
	private Object handle(int id, Object... args) {
		switch (id % (0x2d86ed1b ^ RandomSource3.nextInt3())) {
		case 1297:
			{
				final Object o1 = args[0];
				final Object o2 = args[1];
				// Long.parseLong throws NumberFormatException for null or non-numeric text, which
				// aborts the sort.
				long x = Long.parseLong((String) ((LauncherItem) o1).dispatch(540797));
				Long valx = x;
				long y = Long.parseLong((String) ((LauncherItem) o2).dispatch(328343));
				Long valy = y;
				// For example, x = 200 and y = 100 give -1, so the first item sorts ahead.
				return x > y ? -1 : valx.equals(valy) ? 0 : 1;
			}
		default:
			return null;
		}
	}
}
