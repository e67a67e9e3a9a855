/*
 * Text watcher for a DeviceRegisterFragment that sends each of the three TextWatcher callbacks to
 * process with its own fixed code. After reduction by a runtime key, case 4473 calls
 * DeviceRegisterFragment's static dispatch on the owner, while cases 986 and 1086 only unpack
 * their arguments and return null. Codes matching no case also return null.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class SearchTextWatcher13 implements TextWatcher {
    public final DeviceRegisterFragment owner;

    public SearchTextWatcher13(DeviceRegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Boxes the three int arguments, which process casts back with Integer.
        process(20400, s, start, count, after);
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        process(641835, s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        process(161936, s);
    }

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    private Object process(int what, Object... args) {
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 986: {
                // The Editable is cast but not used, so after-change events have no effect.
                Editable editable = (Editable) args[0];
                return null;
            }
            case 1086: {
                CharSequence sequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return null;
            }
            case 4473: {
                CharSequence sequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // Only this case reaches the fragment; it passes just the owner, none of the text
                // or index arguments.
                DeviceRegisterFragment.dispatchStatic(366973, owner);
                return null;
            }
        }
        return null;
    }
}
