/*
 * Handles the result of a schedule refresh for the fragment held by the click listener. Both
 * outcomes clear the sync icon's animation, re-enable it and show a message through
 * SyncSettingFragment. Success also records the sync time for FolderType.SCHEDULE and shows that
 * date. Each branch first checks that the fragment still has an activity. onFail and onSuccess
 * pass fixed codes to handleEvent.
 */
package app.ui;

import android.view.ViewGroup;

import com.lansabex.mms.ui.R;

import java.util.Date;

public class RefreshCallback implements ResultCallback4 {
    /**
     * The listener that started the refresh; through it the callback reaches the host fragment,
     * the sync icon and the sync text.
     */
    public final ScheduleSyncClickListener holder;

    private Object handleEvent(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 4055:
                int errorCode = (Integer) args[0];
                // When the fragment is no longer attached to an activity, the result is dropped
                // and no view or setting is touched.
                if (holder.host.getActivity() != null) {
                    // Clearing the animation and re-enabling the icon lets the user start another
                    // refresh.
                    holder.syncIcon.setAnimation(null);
                    holder.syncIcon.setEnabled(true);

                    // Shows the refresh_failed string in the ViewGroup that SyncSettingFragment
                    // returns for the host fragment.
                    SyncSettingFragment.dispatchStatic(193366, holder.host, (ViewGroup) SyncSettingFragment.dispatchStatic(521703, holder.host), holder.host.getResources().getString(R.string.refresh_failed));
                }
                break;
            case 4452:
                if (holder.host.getActivity() != null) {
                    holder.syncIcon.setAnimation(null);
                    holder.syncIcon.setEnabled(true);

                    // The sync time must be updated before getLastSyncTime is read, so the
                    // displayed date is the new one.
                    AppSettings.getInstance().updateSyncTime(FolderType.SCHEDULE);

                    long lastUpdateTime = AppSettings.getInstance().getLastSyncTime();
                    Date date = new Date(lastUpdateTime);

                    // Only the date part is shown, using DateUtils2.dateOnlyFormatAlt.
                    holder.syncText.setText(DateUtils2.dateOnlyFormatAlt.format(date));

                    // Shows the refresh_completed string in the ViewGroup returned by
                    // SyncSettingFragment.
                    SyncSettingFragment.dispatchStatic(483074, holder.host, (ViewGroup) SyncSettingFragment.dispatchStatic(598913, holder.host), holder.host.getResources().getString(R.string.refresh_completed));
                }
                break;
        }
        return null;
    }

    public RefreshCallback(ScheduleSyncClickListener listener) {
        holder = listener;
    }

    @Override
    public void onFail(int errorCode) {
        handleEvent(358145, errorCode);
    }

    @Override
    public void onSuccess() {
        handleEvent(113898);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
