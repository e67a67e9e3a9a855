/*
 * Dialog button listener that hides the soft keyboard for the dialog's EditText and then reports a
 * button press to the IndividualHomeFragment, passing two strings built at run time. onClick packs
 * the dialog and the button index into MDTask, whose branch is chosen by the code's remainder
 * modulo a RuntimeState-derived value.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final UiActionDispatcher owner;
    public final EditText input;
    public final IndividualHomeFragment callback;

    public InputDialogClickListener(UiActionDispatcher owner, IndividualHomeFragment callback, EditText input) {
        this.owner = owner;
        this.callback = callback;
        this.input = input;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        MDTask(242096, dialogInterface, Integer.valueOf(i));
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                ((Integer) args[1]).intValue();
                // The keyboard is hidden first so it does not stay open after the dialog closes.
                this.callback.hideKeyboard(this.input);
                String label = ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 15179));
                short seed = (short) (MersenneRandom.nextInt() ^ 17263);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Each output code comes from a table entry chosen by position, mixed with
                    // seed and the index, plus the character's Codec offset.
                    codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ seed + seed + index) + offset);
                    index++;
                }
                this.callback.pushButtonClick(label, new String(codes, 0, index));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }
}
