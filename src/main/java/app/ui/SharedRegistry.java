/*
 * Holds one SharedDataStore, built once at class load. getShared returns it for case 3 and null
 * otherwise.
 */
package app.ui;

public class SharedRegistry {
  public static final SharedDataStore shared = new SharedDataStore(null);

  public static Object getShared(int op, Object... args) {
    int opIndex = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    switch (opIndex) {
      case 3:
        return shared;
    }
    return null;
  }
}
