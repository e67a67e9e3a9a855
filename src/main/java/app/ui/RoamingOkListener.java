package app.ui;

import android.content.DialogInterface;

/** OK button of the roaming notice: closes the notice. */
public class RoamingOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
