/*
 * When run, fetches a TextView from the bottom-sheet fragment, disables it, and attaches a
 * TrimTextWatcher, given this initializer and that TextView, to the edit text.
 */
package app.ui;

import android.widget.EditText;
import android.widget.TextView;

public class TextFieldInitializer implements Runnable {

    public final SpamListFragment owner;
    public final MessageBottomSheetFragment viewFinder;
    public final EditText editText;

    public Object dispatch(int opcode, Object... args) {
        return setup(opcode, args);
    }

    @Override
    public void run() {

        setup(365783);
    }

    public TextFieldInitializer(SpamListFragment owner, MessageBottomSheetFragment viewFinder, EditText editText) {
        this.owner = owner;
        this.viewFinder = viewFinder;
        this.editText = editText;
    }

    private Object setup(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 5255:
                TextView textone = (TextView) viewFinder.dispatch(251254, -1);
                textone.setEnabled(false);

                // addTextChangedListener keeps every watcher added, so each run attaches one more
                // watcher.
                editText.addTextChangedListener(new TrimTextWatcher( this, textone));
                break;
        }
        return null;
    }
}
