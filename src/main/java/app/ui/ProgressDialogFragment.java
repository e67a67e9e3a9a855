/*
 * Shows a non-cancelable ProgressDialog whose message is the string resource whose id is held in
 * the static itemIndex. newInstance creates the fragment with that id in its argument bundle, and
 * onCreate reads it back into itemIndex before the dialog is built. onCreate, onCreateDialog and
 * dispatch all pass through one message-id switch, and unmatched codes go to the superclass
 * dispatch.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

public class ProgressDialogFragment extends EmbeddedDialogFragment {
    /**
     * Static, so it is shared by all instances: the value last read in any onCreate is what later
     * dialogs display, and it stays -1 until then.
     */
    public static int itemIndex = -1;

    @Override
    public Object dispatch(int msgId, Object... args) {
        return dispatchInternal(msgId, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchInternal(540870, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return (Dialog) dispatchInternal(424916, savedInstanceState);
    }

    public static Object newInstance(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ KeyProvider.get())) {
            case 174:
                // The int argument is the string resource id to display, stored under a key
                // decoded from a string.
                int itemIndex = ((Integer) args[0]).intValue();
                ProgressDialogFragment fragment = new ProgressDialogFragment();
                Bundle args2 = new Bundle();
                args2.putInt(ReflectionStrings.decodeShiftSum("", (short) (0x9a7 ^ KeySource.get()), (short) (0x3731 ^ KeySource.get())), itemIndex);
                fragment.setArguments(args2);
                return fragment;
            default:
                return null;
        }
    }

    private Object dispatchInternal(int msgId, Object... args) {
        // the message id is reduced by the runtime key before dispatch
        int code = msgId % (0x2d86ed1b ^ KeyProvider.get());
        switch (code) {
            case 8:
                Bundle savedInstanceState = (Bundle) args[0];
                // Needs an attached activity. Being non-cancelable, the dialog is not closed by
                // back presses or outside touches, and no dismiss listener is set.
                ProgressDialog dialog = new ProgressDialog(getActivity());
                dialog.setMessage(getString(itemIndex));
                dialog.setCancelable(false);
                dialog.setOnDismissListener(null);
                return dialog;
            case 78:
                super.onCreate((Bundle) args[0]);
                Bundle arguments = getArguments();
                // decode the obfuscated argument key
                short offset = (short) (KeyProvider.get() ^ 0xffff8a98);
                short shift = (short) (KeyProvider.get() ^ 0xffffbbdf);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[length] = codec.fromValue(offset + length + codec.toValue(ch) - shift);
                    length++;
                }
                itemIndex = arguments.getInt(new String(codes, 0, length));
                return null;
            default:
                // Other codes go to the parent's dispatch with the already reduced code.
                return super.dispatch(code, args);
        }
    }
}
