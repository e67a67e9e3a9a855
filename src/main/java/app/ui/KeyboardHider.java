/*
 * Runnable that hides the soft keyboard for an InsertLockFidoActivity. It looks up an
 * InputMethodManager through getSystemService, using a service name built at run time. When both
 * the manager and the EditText fetched through accessMember(12928) exist, it calls
 * hideSoftInputFromWindow with that EditText's window token.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHider implements Runnable {

    public final InsertLockFidoActivity owner;

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    private Object dispatch(int op, Object... operands) {
        return switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255 -> {
                InputMethodManager inputMethodManager2;
                InsertLockFidoActivity insertLockFidoActivity2 = this.owner;
                short s = (short) (RandomSource3.nextInt3() ^ 0x13E2);
                // decode the system service name
                int[] codes = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n = 0;
                while (charStream2.hasNext()) {
                    int c = charStream2.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // Each offset is reduced by s + n, so the key rises by one per position; codes
                    // has one slot per char, which is enough for every code point.
                    codes[n] = codec.decode(codec.offsetOf(c) - (s + n));
                    n++;
                }
                String string3 = new String(codes, 0, n);
                // A null from getSystemService or from accessMember(12928) skips the hide call;
                // the cast assumes the built name resolves to the input method service.
                if ((inputMethodManager2 = (InputMethodManager) insertLockFidoActivity2.getSystemService(string3)) != null && (EditText) InsertLockFidoActivity.accessMember(12928, (Object) this.owner) != null) {
                    // The EditText is fetched again for its window token, and flags 0 requests no
                    // extra hide conditions.
                    inputMethodManager2.hideSoftInputFromWindow(((EditText) InsertLockFidoActivity.accessMember(12928, (Object) this.owner)).getWindowToken(), 0);
                }
                yield null;
            }
            default -> null;
        };
    }

    public KeyboardHider(InsertLockFidoActivity insertLockFidoActivity) {
        this.owner = insertLockFidoActivity;
    }

    @Override
    public void run() {
        this.dispatch(198395, new Object[0]);
    }
}
