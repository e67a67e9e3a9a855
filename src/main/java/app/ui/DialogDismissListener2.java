/*
 * Click listener that closes an options sheet dialog. It holds both a source list fragment and the
 * dialog, but the one action in handle (case 3891) touches only the dialog. Other remainders
 * return null. dispatch lets callers reach handle with any id and arguments.
 */
package app.ui;

import android.view.View;

public class DialogDismissListener2 implements View.OnClickListener {
    public final OptionsSheetDialog dialog;
    public final SourceListFragment sourceList;

    public DialogDismissListener2(SourceListFragment sourceListFragment, OptionsSheetDialog optionsSheetDialog) {
        this.sourceList = sourceListFragment;
        this.dialog = optionsSheetDialog;
    }

    @Override
    public void onClick(View view) {
        handle(74709, view);
    }

    private Object handle(int i, Object... args) {
        // The action is picked by the id modulo a key known only at runtime
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Closing the sheet is the whole action; the source list fragment is not touched
                // here.
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
