package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Answer of the settings request of AccountDialogController: the result code the store hands back is kept on
 * the request and logged.
 */
public class SettingsSaveCallback implements Handler.Callback {
    public final AccountDialogController owner;
    public final SettingsPayload payload;

    public SettingsSaveCallback(AccountDialogController owner, SettingsPayload payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public boolean handleMessage(Message msg) {
        payload.resultCode = msg.arg1;
        IMDLog.push(MDApp.GLOBAL_TAG, String.valueOf(msg.arg1), 3);
        return true;
    }
}
