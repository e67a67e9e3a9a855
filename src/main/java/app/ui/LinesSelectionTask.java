/*
 * Runnable that, when run, sets the line count and the cursor position of an ApprovalProcessView's
 * comment edit. It does nothing if that field is null or not shown. The run method goes through a
 * numeric dispatcher.
 */
package app.ui;

public class LinesSelectionTask implements Runnable {
    public final ApprovalProcessView owner;
    public final int lines;
    public final int selection;

    public LinesSelectionTask(ApprovalProcessView owner, int lines, int selection) {
        this.owner = owner;
        this.lines = lines;
        this.selection = selection;
    }

    @Override
    public void run() {
        applyLinesSelection(43883, new Object[0x00]);
    }

    private Object applyLinesSelection(int n, Object... args) {
        // The divisor mixes a runtime value with a constant. Only a remainder of 5255 applies the
        // update, and any other remainder returns null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                if (owner.commentEdit != null && owner.commentEdit.isShown()) {
                    owner.commentEdit.setLines(lines);
                    owner.commentEdit.setSelection(selection);
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return applyLinesSelection(n, args);
    }
}
