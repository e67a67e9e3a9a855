/*
 * Shows the outcome of a data export on a DataSyncFragment screen. onSuccess and onFail enter
 * handle with fixed call codes. handle has a failure case, 4055, which reads an error code, and a
 * success case, 4452. Both cases change views only while the fragment still has an activity, and
 * both always write a log entry. On failure the status icon is updated and a network error is
 * shown. On success the icon is updated, the last export time from AppSettings is shown or hidden,
 * a completion message appears and DataSyncFragment.lastSyncTime is reset.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Date;

public class ExportStatusCallback implements ResultCallback2 {

    public final DataSyncFragment fragment;

    public final ImageView statusIcon;

    public final TextView timeText;

    // Runs the action selected by the call code.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4055:
                // The error code is appended to the log text even when the fragment is detached.
                int intValue = ((Integer) args[0]).intValue();
                if (this.fragment.getActivity() != null) {
                    DataSyncFragment.dispatchStatic7(431355, this.fragment, this.statusIcon);
                    // The message goes into the ViewGroup returned by another dispatchStatic7 call
                    // on the same fragment.
                    DataSyncFragment.dispatchStatic7(244820, this.fragment, (ViewGroup) DataSyncFragment.dispatchStatic7(347827, this.fragment), this.fragment.getResources().getString(R.string.network_error_message));
                }
                IMDLog.push(MDApp.GLOBAL_TAG, DecodeTable.decode("", (short) (MaskSource.get() ^ 0x6b47)) + intValue, 4);
                return null;
            case 4452:
                if (this.fragment.getActivity() != null) {
                    DataSyncFragment.dispatchStatic7(431355, this.fragment, this.statusIcon);
                    long lastExportTime = AppSettings.getInstance().getLastExportTime();
                    // A stored time of zero or less means no export has been recorded, so the
                    // value is logged and the text is hidden with 8 (View.GONE). Any positive
                    // value is formatted as a date and shown with 0 (View.VISIBLE).
                    if (lastExportTime <= 0L) {
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffffefa)) + lastExportTime, 3);
                        this.timeText.setVisibility(8);
                    } else {
                        this.timeText.setText(DateUtils2.dateOnlyFormatAlt.format(new Date(lastExportTime)));
                        this.timeText.setVisibility(0);
                    }
                    DataSyncFragment.dispatchStatic7(618282, this.fragment, (ViewGroup) DataSyncFragment.dispatchStatic7(148307, this.fragment), this.fragment.getResources().getString(R.string.setting_sync_export_completed));
                    // The shared static lastSyncTime is reset to 0 only after a successful export
                    // while the fragment is attached.
                    DataSyncFragment.lastSyncTime = 0L;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0x42cf), (short) (MersenneRandom.nextInt() ^ 0x6dc6)), 3);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ExportStatusCallback(DataSyncFragment dataSyncFragment, ImageView imageView, TextView textView) {
        this.fragment = dataSyncFragment;
        this.statusIcon = imageView;
        this.timeText = textView;
    }

    @Override
    public void onSuccess() {
        handle(319914, new Object[0]);
    }

    @Override
    public void onFail(int errorCode) {
        handle(222947, new Integer(errorCode));
    }
}
