/*
 * Dismiss listener for a dialog of InsertLockPwdActivity that cancels a pending Runnable on the
 * activity's Handler, so that work does not run after the dialog is gone.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final InsertLockPwdActivity activity;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        replay(177806, dialog);
    }

    public DismissCallbackListener(InsertLockPwdActivity activity) {
        this.activity = activity;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                {
                    DialogInterface dialog = (DialogInterface) objArr[0];
                    // Handler and Runnable are each fetched through the activity's dispatchStatic
                    // and checked for null. removeCallbacks then drops any pending posts of that
                    // Runnable, and does nothing if none are queued.
                    if ((Handler) InsertLockPwdActivity.dispatchStatic(315578, activity) != null
                            && (Runnable) InsertLockPwdActivity.dispatchStatic(560227, activity) != null) {
                        ((Handler) InsertLockPwdActivity.dispatchStatic(315578, activity))
                                .removeCallbacks((Runnable) InsertLockPwdActivity.dispatchStatic(560227, activity));
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
