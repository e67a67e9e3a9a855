/*
 * Dialog listener for VersionInfoFragment that compares the trimmed text of a password field with
 * a string built at click time. On an exact, case-sensitive match it calls the fragment's static
 * dispatcher with key 360699; a mismatch does nothing.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class PasswordVerifyListener implements DialogInterface.OnClickListener {

    public final VersionInfoFragment owner;
    public final EditText passwordField;

    public PasswordVerifyListener(VersionInfoFragment owner, EditText passwordField) {
        this.owner = owner;
        this.passwordField = passwordField;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Trimming stops leading or trailing spaces in the field from causing a mismatch.
        String inputPassword = passwordField.getText().toString().trim();
        short shift = (short) (RuntimeState.initCachedValue() ^ 0xffff9c71);
        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffb195);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each mapped index is offset by (position * step) XOR shift, because multiplication
            // binds tighter than XOR; e.g. with step 2 and shift 1, position 3 gives 6 ^ 1 = 7.
            codes[length] = mapper.fromIndex((length * step ^ shift) + mapper.toIndex(codePoint));
            length++;
        }
        String expectedInput = new String(codes, 0, length);

        if (expectedInput.equals(inputPassword)) {
            VersionInfoFragment.dispatchStatic16(360699, owner);
        }
    }

    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                onClick((DialogInterface) params[0], ((Integer) params[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
