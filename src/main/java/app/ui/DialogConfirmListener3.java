/*
 * Confirms a night-mode dialog: it stores the start and end values the fragment reports, applies
 * them through the fragment, then closes the dialog and leaves the screen.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;

public class DialogConfirmListener3 implements DialogInterface.OnClickListener
{
    public final NightModeFragment fragment;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public DialogConfirmListener3(NightModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        handleClick(94022, dialog, which);
    }

    private Object handleClick(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // Both values come from the fragment's dispatch and must be Integers. They are
                // saved to AppSettings before the fragment's action runs with the app context, so
                // that action can see the new start and end.
                AppSettings.getSettings().setNightModeStart((Integer) this.fragment.dispatch(566545));
                AppSettings.getSettings().setNightModeEnd((Integer) this.fragment.dispatch(527918));
                NightModeFragment.invokeAction(424915, this.fragment, MDApp.getAppContext());
                // The dialog is cancelled before onBackPressed, so it is dismissed before the
                // activity navigates back.
                dialog.cancel();
                this.fragment.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
