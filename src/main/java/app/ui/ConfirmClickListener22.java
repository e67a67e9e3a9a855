/*
 * Dialog button listener that hands the owning comment fragment, a stored SettingsData2 object,
 * the dialog and the pressed button index to the fragment's static dispatchLayout entry.
 */
package app.ui;

import android.content.DialogInterface;

public final class ConfirmClickListener22 implements DialogInterface.OnClickListener {
    public final SettingsData2 callback;
    public final BoardCommentFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        handle(158402, dialogInterface, Integer.valueOf(i));
    }

    public ConfirmClickListener22(BoardCommentFragment boardCommentFragment, SettingsData2 settingsData2) {
        this.owner = boardCommentFragment;
        this.callback = settingsData2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // The button index arrives boxed in the second slot and is unboxed before being
                // passed on. The handler acts only when the click code's remainder is 3890.
                int intValue = ((Integer) objArr[1]).intValue();
                BoardCommentFragment.dispatchLayout(405773, this.owner, this.callback, dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }
}
