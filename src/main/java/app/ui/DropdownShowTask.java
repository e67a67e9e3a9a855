/*
 * Runnable that, when run, opens the dropdown list of the AppCompatAutoCompleteTextView it was
 * built with. run passes a fixed code to process, which reduces it modulo a runtime key; only case
 * 5255 acts by calling showDropDown, and any other code does nothing.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class DropdownShowTask implements Runnable {
    public final SuggestController owner;
    public final AppCompatAutoCompleteTextView dropdownView;

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    @Override
    public void run() {
        process(571799);
    }

    public DropdownShowTask(SuggestController owner, AppCompatAutoCompleteTextView dropdownView) {
        this.owner = owner;
        this.dropdownView = dropdownView;
    }

    private Object process(int what, Object... args) {
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 5255:
                // showDropDown touches the view, so this task has to run on the UI thread.
                dropdownView.showDropDown();
                return null;
            default:
                return null;
        }
    }
}
