/*
 * Dialog button listener that, on click, sends the EditText's current text to the
 * IndividualHomeFragment through its dispatcher, then hides the keyboard for that field. It then
 * logs a button click with a category and a label, both built at run time. The UiActionDispatcher
 * passed to the constructor is stored but not used in this path.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

public class SaveTextDialogListener implements DialogInterface.OnClickListener {

    private Object handleSave(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int n = (Integer) args[1];
                // The text is read when the button is pressed and converted to a String, so it is
                // whatever the field holds at that moment.
                this.callback.dispatch(264184, this.input.getText().toString());
                this.callback.hideKeyboard(this.input);
                // The category string depends on run-time seed values from SeedProvider.
                String category = SystemCheckUtils.decodeString("", (short) (SeedProvider.seed() ^ 0x4f46), (short) (SeedProvider.seed() ^ 0x3b62));
                short key = (short) (RandomSource3.nextInt3() ^ 0x7cc8);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Evaluated left to right, each code point is shifted by 3*key plus its index.
                    // Example: at index 1 the shift is 3*key + 1.
                    codePoints[count] = codec.encode(key + key + key + count + codec.decode(codePoint));
                    count++;
                }
                // Logging happens last, after the text is passed on and the keyboard is hidden.
                this.callback.pushButtonClick(category, new String(codePoints, 0, count));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.handleSave(197030, dialogInterface, n);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleSave(sel, args);
    }

    public final EditText input;
    public final IndividualHomeFragment callback;
    public final UiActionDispatcher owner;

    public SaveTextDialogListener(UiActionDispatcher uiInterface, IndividualHomeFragment individualHomeFragment, EditText editText) {
        this.owner = uiInterface;
        this.callback = individualHomeFragment;
        this.input = editText;
    }
}
