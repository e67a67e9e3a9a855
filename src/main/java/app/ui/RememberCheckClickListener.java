/*
 * Dialog click listener that writes one of two config values under a single key built at click
 * time, depending on whether the remember checkbox is ticked. It then calls the MailListFragment3
 * host through its dispatch.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.lansabex.common.config.IConfigApp;

public class RememberCheckClickListener implements DialogInterface.OnClickListener {
    public final MailListFragment3 host;
    public final CheckBox rememberCheckBox;

    public RememberCheckClickListener(MailListFragment3 changeFolderListener, CheckBox rememberCheckBox) {
        this.host = changeFolderListener;
        this.rememberCheckBox = rememberCheckBox;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        xavRuntimeDispatch(370856, dialog, which);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The box is read at click time, so the stored value matches its state when the
                // button was pressed.
                boolean isChecked = this.rememberCheckBox.isChecked();
                short key = (short) (SaltSource.value() ^ 0xffff98f4);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[index] = codec.decode(codec.offsetOf(ch) - (key + index));
                    index++;
                }
                // Both branches write this same key, so each click replaces the previous choice.
                String configKey = new String(chars, 0, index);
                if (isChecked) {
                    // Ticked: the stored value comes from ValueDecoder.
                    IConfigApp.getInstance().setString(configKey, ValueDecoder.decode("", (short) (MaskSource.value() ^ 0x1428)));
                } else {
                    IConfigApp instance = IConfigApp.getInstance();
                    short baseKey = (short) (ShiftSource.value() ^ 0x304);
                    short stepKey = (short) (ShiftSource.value() ^ 0x572c);
                    int[] valueChars = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueIndex = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Unticked: each character's Codec offset is reduced by its index times
                        // stepKey, XORed with baseKey.
                        valueChars[valueIndex] = codec.decode(codec.offsetOf(ch) - (valueIndex * stepKey ^ baseKey));
                        valueIndex++;
                    }
                    instance.setString(configKey, new String(valueChars, 0, valueIndex));
                }
                // The host is called only after the setting is written, so it can read the new
                // value.
                this.host.dispatch(251351, new Object[0]);
                return null;
            }
            default:
                return null;
        }
    }
}
