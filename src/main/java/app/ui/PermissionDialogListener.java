/*
 * Dialog button listener that either requests the app's full permission set or forwards the click
 * to a wrapped listener. A flag fixed at construction decides which.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.lansabex.mms.ui.component.PermissionConstant;

public class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final boolean requestPermission;

    public final Context context;

    public final DialogInterface.OnClickListener listener;

    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchImpl(538244, dialog, which);
    }

    public PermissionDialogListener(boolean requestPermission, Context context, DialogInterface.OnClickListener listener) {
        this.requestPermission = requestPermission;
        this.context = context;
        this.listener = listener;
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The request branch casts context to Activity, so the listener must be built with
                // an Activity context or a ClassCastException follows. The activity's permission
                // callback receives request code 0.
                if (requestPermission) {
                    ((Activity) context).requestPermissions(PermissionConstant.ALL_PERMISSIONS, 0);
                } else {
                    // Copied to a local before the null check; a null listener turns the click
                    // into a no-op.
                    DialogInterface.OnClickListener listener = this.listener;
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

}
