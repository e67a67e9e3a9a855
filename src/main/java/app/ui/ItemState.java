/*
 * Holds a position, count, total and enabled flag, all set or read through dispatch, whose branch
 * is picked by the code modulo a runtime-derived value. One branch sets all three numbers
 * together.
 */
package app.ui;

public class ItemState {

    public int position;
    public int count;
    public int total;
    public boolean enabled = false;

    public Object dispatch(int what, Object... args) {
        return handleState(what, args);
    }

    private Object handleState(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                count = (int) args[0];
                break;
            case 3:
                position = (int) args[0];
                break;
            case 5:
                int pos = (int) args[0];
                int cnt = (int) args[1];
                int ttl = (int) args[2];
                position = pos;
                count = cnt;
                total = ttl;
                break;
            case 1:
                // Returns a boxed Boolean; every other branch returns null.
                return enabled;
            case 2:
                enabled = (Boolean) args[0];
                break;
        }
        return null;
    }
}
