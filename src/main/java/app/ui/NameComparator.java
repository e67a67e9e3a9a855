/*
 * Orders LauncherItem objects by comparing one string taken from each, using String.compareTo.
 */
package app.ui;

import java.util.Comparator;

public class NameComparator implements Comparator {
  public Object dispatch(int op, Object... args) {
    return compareNames(op, args);
  }

  @Override
  public int compare(Object obj1, Object obj2) {
    return (Integer) compareNames(587155, obj1, obj2);
  }

  private Object compareNames(int op, Object... args) {
    Integer valueOf = null;
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 1297:
        Object obj1 = (Object) args[0];
        Object obj2 = (Object) args[1];
        // The two items are queried with different op codes. compareTo is case-sensitive, so "Zoo"
        // sorts before "apple" because 'Z' is 90 and 'a' is 97.
        String str = (String) ((LauncherItem) obj1).dispatch(115886);
        String str2 = (String) ((LauncherItem) obj2).dispatch(167390);
        valueOf = Integer.valueOf(str.compareTo(str2));
        break;
    }
    return valueOf;
  }
}
