/*
 * Focuses the owner's EditText and asks the InputMethodManager to show the soft keyboard for it.
 * run passes a fixed code to showKeyboard, which acts only when that code, modulo a value derived
 * from RuntimeState.initCachedValue(), selects its case.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable4 implements Runnable {

    public final EditTextDialogListener owner;

    public Object dispatch(int code, Object... args) {
        return showKeyboard(code, args);
    }

    public ShowKeyboardRunnable4(EditTextDialogListener ownerRef) {
        owner = ownerRef;
    }

    @Override
    public void run() {
        showKeyboard(475229);
    }

    private Object showKeyboard(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                owner.editText.requestFocus();
                // When the owner's owner has no activity, focus is still requested but no keyboard
                // request is made.
                if (owner.owner.getActivity() != null) {
                    // The system service name comes from the two-key helper applied to encoded
                    // text.
                    InputMethodManager imm = (InputMethodManager) owner.owner.getActivity().getSystemService(ReflectionStrings.decodeShiftSum("", 
                            (short)
                                    (SlotStore.loadSeed32() ^ 0x623c),
                            (short) (SlotStore.loadSeed32() ^ 0xa)));
                    imm.showSoftInput(owner.editText, 0);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
