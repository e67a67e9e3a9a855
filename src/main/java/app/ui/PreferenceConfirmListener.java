/*
 * Handles a confirm click on a dialog that has a checkbox. If the box is checked, it stores true
 * under a decoded key in IConfigApp. In either case it then forwards every saved argument to
 * ApprovalListHelper.dispatchStatic. The constructor captures ten values so that the forwarded
 * call gets what the dialog was built with. onClick routes through handleConfirm, which acts only
 * for a method-id remainder of 3890.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

/**
 * Dialog confirm button click listener
 *
 */
public class PreferenceConfirmListener implements DialogInterface.OnClickListener {
    final public ApprovalListHelper owner;
    final public CheckBox checkBox;
    final public int index;
    final public String title;
    final public String message;
    final public int kind;
    final public int level;
    final public int code;
    final public int extra;
    final public boolean enabled;
    final public boolean flagged;

    public Object dispatchCall(int methodId, Object... args) {
        return handleConfirm(methodId, args);
    }

    public PreferenceConfirmListener(ApprovalListHelper owner,
            final CheckBox checkBox,
            int index,
            String title,
            String message,
            int level,
            int code,
            int extra,
            int kind,
            boolean isProgressBar,
            boolean isConfirm) {
        this.owner = owner;
        this.checkBox = checkBox;
        this.index = index;
        this.title = title;
        this.message = message;
        this.kind = kind;
        this.level = level;
        this.code = code;
        this.extra = extra;
        // isProgressBar is kept as enabled and isConfirm as flagged, and both are forwarded last,
        // in that order.
        this.enabled = isProgressBar;
        this.flagged = isConfirm;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int whichButton) {
        handleConfirm(235658, dialog, whichButton);
        return;
    }

    private Object handleConfirm(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 3890:
            DialogInterface dialogInterface = (DialogInterface) args[0];
            // The dialog and the pressed button are read but not used, so every button that
            // reaches this listener takes the same path.
            int buttonIndex = (int) (Integer) args[1];
            if (checkBox.isChecked()) {
                IConfigApp config = IConfigApp.getInstance();
                // decode the preference key
                short mask = (short) (KeyProvider.initCachedValue() ^ 0xffffa7fc);
                // The buffer is sized by the source string's char length, which is never smaller
                // than its code point count, so every decoded code point has a slot.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each code point is turned into a code by its CharCodec, lowered by the mask
                    // XOR its index, and turned back. For example, a mask of 5 at index 2
                    // subtracts 7.
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (mask ^ length));
                    length++;
                }
                // Only the first length entries of the buffer become the key.
                String key = new String(codes, 0, length);
                config.setBoolean(key, true);
            }

            // This runs whether or not the box was checked, so the checkbox affects only the
            // stored preference.
            ApprovalListHelper.dispatchStatic(212480, this.owner, this.index, this.title, this.message,
                    this.level, this.code, this.extra, this.kind, this.enabled, this.flagged);
            break;
        }
        return null;
    }
}
