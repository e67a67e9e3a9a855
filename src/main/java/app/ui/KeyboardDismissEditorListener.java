/*
 * Editor-action listener for an AddressBookFragment that hides the soft keyboard when the action
 * id is 3 and reports whether it handled the action. It looks up a system service by a name built
 * in a CharCursor loop and casts the result to InputMethodManager. It then asks that manager to
 * hide the input window tied to the edited view's window token.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class KeyboardDismissEditorListener implements TextView.OnEditorActionListener {
    public final AddressBookFragment fragment;

    public Object dispatch(final int opcode, final Object... args) { return dispatchEditorAction(opcode, args); }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) { return ((Boolean) dispatchEditorAction(390307, view, i, keyEvent)).booleanValue(); }

    public KeyboardDismissEditorListener(AddressBookFragment fragment2) {
        this.fragment = fragment2;
    }

    private Object dispatchEditorAction(int opcode, Object... args) {
        boolean invoke;
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 4027: {
                TextView view = (TextView) args[0];
                int i = (Integer) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false, so
                // the framework goes on with its default handling.
                if (i == 3) {
                    FragmentActivity activity = this.fragment.getActivity();
                    short key = (short) (MersenneRandom.nextInt() ^ 0x54b2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each code point's Codec offset is reduced by the key XOR its position
                        // and then turned back into a code point. The length counter both indexes
                        // the array and counts the characters kept for the final String.
                        codes[length] = codec.decode(codec.offsetOf(codePoint) - (key ^ length));
                        length++;
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(new String(codes, 0, length));
                    // getSystemService may return null. In that case hiding is skipped, but the
                    // action is still reported as handled.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    invoke = true;
                } else {
                    invoke = false;
                }
                return Boolean.valueOf(invoke);
            }
        }
        return null;
    }
}
