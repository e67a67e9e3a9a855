/*
 * Handler that starts an automatic update refresh when a message reports status 0 with progress
 * 1024, auto-update is on and the network is reachable. It then flags a pending refresh and passes
 * a TaskResultCallback wrapping itself to the Controller.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.component.MDAppEX;

public class UpdateHandler extends Handler {
    public final SyncSettingFragment owner;

    public UpdateHandler(SyncSettingFragment syncSettingFragment) {
        this.owner = syncSettingFragment;
    }

    // Routes a call code to the matching member.
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                handleMessage((Message) os[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message message) {
        // Bundle.getInt yields 0 for a missing key, so a message without a status counts as status
        // 0, but one without a progress value never reaches 1024.
        int status = message.getData().getInt(TextDecoder.decode("", (short) (XorSeed.value() ^ 0xffff8d49)));
        int progress = message.getData()
                .getInt(DualKeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3925), (short) (OffsetSeed.value() ^ 0x2db1)));
        if (status == 0 && progress == 1024 && AppSettings.getInstance().isAutoUpdateEnabled() && IDevice.isNetworkAvailable(MDApp.getAppContext())) {
            MDAppEX.setPendingRefresh(true);
            ((Controller) Controller.provideStatic(566555)).dispatch(360529, new TaskResultCallback(this));
        }
    }
}
