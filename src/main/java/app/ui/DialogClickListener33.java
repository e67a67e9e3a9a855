/*
 * Dialog click listener for a SyncSettingFragment. onClick forwards the dialog and the button
 * index to dispatchInternal, whose branch calls the fragment's static dispatch with the owner and
 * the arguments 3 and false.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener33 implements DialogInterface.OnClickListener {
    public final SyncSettingFragment owner;

    public DialogClickListener33(SyncSettingFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int result) {
        dispatchInternal(351542, dialogInterface, result);
    }

    // 코드 값에 따라 동작을 나눈다
    private Object dispatchInternal(int code, Object ... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = ((DialogInterface) args[0]);
                int which = ((Integer) args[1]);

                // The dialog and the button index are read but not used, so any button reaching
                // this branch triggers the same call.
                SyncSettingFragment.dispatchStatic(244652, owner, 3, false);
                return null;
            default:
                return null;
        }
    }
}
