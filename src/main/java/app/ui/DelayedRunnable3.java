/*
 * A Runnable that, when run, reads the owner editor's current selection start and end and passes
 * them, with the stored label and true, to a static editor operation. Both run() and the public
 * dispatch entry go into one private switch, where the op code's remainder modulo a
 * runtime-derived divisor picks the branch. Codes that match no case return null and do nothing.
 */
package app.ui;

public class DelayedRunnable3 implements Runnable {
    public final ClipboardResultListener owner;
    public final String label;

    public DelayedRunnable3(ClipboardResultListener owner, String label) {
        this.owner = owner;
        this.label = label;
    }

    private Object runDelayedAction(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                SelectionEditText editText = this.owner.owner.editor;
                // The bounds are read when the runnable executes, not when it is built, so they
                // reflect the selection at that moment.
                int selStart = (Integer) SelectionEditText.dispatchStatic(263965, this.owner.owner.editor);
                int selEnd = (Integer) SelectionEditText.dispatchStatic(109452, this.owner.owner.editor);
                String str = this.label;
                SelectionEditText.dispatchStatic(231782, editText, selStart, selEnd, str, true);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return runDelayedAction(op, args);
    }

    @Override
    public void run() {
        runDelayedAction(230585);
    }
}
