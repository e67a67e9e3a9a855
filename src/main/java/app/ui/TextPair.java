/*
 * Pair of strings, both starting empty, that dispatch reads or writes; the selector's remainder
 * modulo the key-derived divisor picks the field and the direction.
 */
package app.ui;

public class TextPair {
    public String second = "";
    public String first = "";

    public Object dispatch(int i, Object... args) {
        return continueLoop(i, args);
    }

    // Selectors 1 and 2 read the fields, 3 and 4 write them
    private Object continueLoop(int i, Object... args) {
        int selector = i % (0x2d86ed1b ^ KeyProvider.key());
        if (selector == 1) {
            return this.first;
        }
        if (selector == 2) {
            return this.second;
        }
        if (selector == 3) {
            // The write casts args[0] to String, so args must hold at least one element and a
            // non-String throws ClassCastException.
            this.first = (String) args[0];
            return null;
        }
        // Any remainder other than 1 to 4 does nothing and returns null.
        if (selector != 4) {
            return null;
        }
        this.second = (String) args[0];
        return null;
    }
}
