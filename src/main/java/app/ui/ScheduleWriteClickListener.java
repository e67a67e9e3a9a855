/*
 * Opens the schedule compose screen on click. If the host adapter supplies an ActionHandler2, that
 * handler runs instead and nothing is launched.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansabex.mms.ui.schedulecompose.ScheduleWriteActivity;

/**
 * 일정 작성 화면을 여는 클릭 리스너
 */
public class ScheduleWriteClickListener implements View.OnClickListener {
    public final ScheduleListAdapter3 host;

    public ScheduleWriteClickListener(ScheduleListAdapter3 host) {
        this.host = host;
    }

    public Object dispatch(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ KeyAlpha.value())) {
            case 3891: {
                View v = (View) args[0];
                // The host's handler takes priority; returning here skips building and starting
                // the Intent.
                if ((ActionHandler2) ScheduleListAdapter3.access(6491, host) != null) {
                    ((ActionHandler2) ScheduleListAdapter3.access(6491, host)).execute();
                    return null;
                }

                Activity activity = (Activity) ScheduleListAdapter3.access(347703, host);
                Intent intent = new Intent(activity, ScheduleWriteActivity.class);
                // Two int extras are added under names built at run time. The second value, 3004,
                // equals the request code passed to startActivityForResult below, so the returned
                // result can be matched to this launch.
                intent.putExtra(StringRestorer.decode("",
                        (short) (KeyEpsilon.value() ^ 0x1df4), (short) (KeyEpsilon.value() ^ 0x41fe)), 2);
                intent.putExtra(StringUnscrambler.decode("",
                        (short) (KeyEta.value() ^ 0x5651), (short) (KeyEta.value() ^ 0x2b52)), 3004);

                Activity launcher = (Activity) ScheduleListAdapter3.access(347703, host);
                // PreLaunchHook runs right before the activity starts.
                PreLaunchHook.run();
                launcher.startActivityForResult(intent, 3004);
            }
            break;
            default:
                break;
        }

        return null;
    }

    // MARK: - View.OnClickListener

    @Override
    public void onClick(View v) {
        dispatch(486741, v);
    }

}
