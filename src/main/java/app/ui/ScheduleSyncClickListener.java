/*
 * Click handler for the schedule sync control on the sync settings screen. If a sync is already
 * running it shows a refresh-blocked notice and stops. Otherwise it shows a sync-time notice, and
 * if schedule sync is not allowed it opens the block dialog and stops. When allowed it spins the
 * sync icon without end, disables it, and asks the controller to refresh, handing it a
 * RefreshCallback that holds this listener and so can reach the icon and text views.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;
import com.lansabex.mms.ui.component.MDAppEX;

public class ScheduleSyncClickListener implements View.OnClickListener {

    public final SyncSettingFragment host;
    /**
     * Spun and disabled when a refresh starts; nothing in this class stops the spin or enables it
     * again.
     */
    public final ImageView syncIcon;
    public final TextView syncText;

    public ScheduleSyncClickListener(SyncSettingFragment host,
                                     ImageView syncIcon,
                                     TextView syncText) {
        this.host = host;
        this.syncIcon = syncIcon;
        this.syncText = syncText;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void onClick(View v) {
        handle(158403, v);
    }

    private Object handle(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2: { // schedule sync click
                if (AppSettings.getInstance().isSyncing()) {
                    SyncSettingFragment.dispatchStatic(528092,
                            host, (ViewGroup) SyncSettingFragment.dispatchStatic(315637, host),
                            host.getResources().getString(R.string.synchronizing_data_block_refresh));
                    break;
                }
                SyncSettingFragment.dispatchStatic(103186,
                        host, (ViewGroup) SyncSettingFragment.dispatchStatic(315639, host),
                        host.getResources().getString(R.string.main_msg_needsynctime));
                // When blocked, no animation starts and the icon stays enabled, so the user can
                // tap again.
                if (!AppSettings.getInstance().isSyncAllowed(FolderType.SCHEDULE)) {
                    MDAppEX.showBlockDialog(true, (MDActivityEX) host.getActivity(), FolderType.SCHEDULE);
                    break;
                }

                // A full turn about the icon's centre (0.5 of its own width and height),
                // restarting every 2000 ms with a linear interpolator so the speed stays even.
                RotateAnimation an = new RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                an.setRepeatMode(Animation.RESTART);
                an.setRepeatCount(Animation.INFINITE);
                an.setDuration(2000);
                an.setInterpolator(new LinearInterpolator());
                syncIcon.startAnimation(an);
                syncIcon.setEnabled(false);
                ((Controller) Controller.provideStatic(566555))
                        .dispatch(135199, new RefreshCallback(this));
                break;
            }

            // Calls handle again with another fixed id; what it does is whatever case that id's
            // remainder selects.
            case 3891: // click
                handle(122324);
                break;

            default:
                return null;
        }

        return null;
    }
}
