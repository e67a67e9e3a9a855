/*
 * On a dialog button press, reads the current network type from the settings store and writes it
 * into app settings. It then starts a settings-store request whose reply goes to a handler built
 * around this listener, and finally passes 202 and 202 to the parent presenter through its static
 * dispatcher. None of these steps depend on which dialog or which button raised the event.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;

public class ConfirmDialogListener12 implements DialogInterface.OnClickListener {
    public final HomeActivityBase parentPresenter;

    public Object dispatch(int fnId, Object... args) {
        return dispatchDialogClick(fnId, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchDialogClick(248534, dialog, which);
    }

    public ConfirmDialogListener12(HomeActivityBase parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    private Object dispatchDialogClick(int fnId, Object... args) {
        switch (fnId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: { // 다이얼로그 버튼 클릭 처리
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];

                // The value passed to updateNetworkType is queried in the same statement, so the
                // settings store is read before the request on the next line is started.
                AppSettings.getInstance().updateNetworkType(MDApp.getAppContext(), SettingsStore3.getInstance().queryNetworkType(MDApp.getAppContext()), true);

                // The handler receives this listener, giving it access to parentPresenter once the
                // reply arrives.
                SettingsStore3.getInstance().invoke(553738, MDApp.getAppContext(), 33, new MessageDataHandler(this), false);
                HomeActivityBase.dispatchStatic(373570, parentPresenter, 202, 202, null);
                return null;
            }
        }
        return null;
    }
}
