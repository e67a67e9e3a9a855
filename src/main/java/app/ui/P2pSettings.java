/*
 * Holds three string slots that are read and written through one numbered dispatcher. The selector
 * is reduced modulo a value from RuntimeState. Remainders 1–3 return the first, second or third
 * slot, and remainders 4–6 overwrite the matching slot with the first argument.
 */
package app.ui;

public class P2pSettings {
    public String first = "";
    public String second = "";
    public String third = "";

    public Object callMethod(int n, Object... args) {
        return dispatch(n, args);
    }

    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    private Object dispatch(int n, Object...args) {
        // Any remainder without a case yields null. Cases 4–6 cast args[0], so they need at least
        // one argument that is a String or null.
        switch(n% (0x2D86ED1B ^ RuntimeState.initCachedValue()))
        {
            case 1:
                return this.first;
            case 2:
                return this.second;
            case 3:
                return this.third;
            case 4:
                first = (String) args[0];
                return null;
            case 5:
                second = (String) args[0];
                return null;
            case 6:
                third = (String) args[0];
                return null;
            default:
                return null;
        }

    }
}
