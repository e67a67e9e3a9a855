/*
 * Finishes a data-sync import started from an ImageTextClickListener: on success or failure it
 * updates the sync fragment reached through owner.owner, cancels the dialog and logs the result.
 * UI work runs only while that fragment is attached to an activity, while the log line is written
 * in both cases.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Date;

public class SyncResultCallback implements ResultCallback2
{
    /**
     * Its owner field is the DataSyncFragment that every static call below receives, and its icon
     * and label fields are the views being updated.
     */
    public final ImageTextClickListener owner;
    public final DialogInterface dialog;

    public SyncResultCallback(ImageTextClickListener owner, DialogInterface dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override // app.ui.ResultCallback2
    public Object dispatch(int code, Object... args) {
        return dispatchResult(code, args);
    }

    @Override // app.ui.ResultCallback2
    public void onSuccess() {
        dispatchResult(171840, new Object[0]);
    }

    @Override // app.ui.ResultCallback2
    public void onFail(int errorCode) {
        dispatchResult(461153, Integer.valueOf(errorCode));
    }

    private Object dispatchResult(int code, Object... args)
        {
            // the action is chosen by the code reduced modulo a runtime key
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // This case reads the single Integer that onFail boxes.
                case 4055: {
                    int error_code = (Integer) args[0];
                    // A null activity means the fragment has been detached, so no views, resources
                    // or dialog are touched.
                    if (owner.owner.getActivity() != null) {
                        // The same 431355 call on the icon opens both the failure and the success
                        // paths.
                        DataSyncFragment.dispatchStatic7(431355, owner.owner, owner.icon);
                        dialog.cancel();
                        // Error code 1 shows the import-empty message; every other code shows the
                        // network-error message.
                        if (error_code == 1) {
                            DataSyncFragment.dispatchStatic7(161174, owner.owner, (ViewGroup) DataSyncFragment.dispatchStatic7(547409, owner.owner), owner.owner.getResources().getString(R.string.setting_sync_import_empty));
                        } else {
                            DataSyncFragment.dispatchStatic7(560332, owner.owner, (ViewGroup) DataSyncFragment.dispatchStatic7(257745, owner.owner), owner.owner.getResources().getString(R.string.network_error_message));
                        }
                    }
                    // Logged at level 4 with the error code appended, whether or not the fragment
                    // is attached.
                    short messageKey = (short) (MersenneRandom.nextInt() ^ 0x2ca8);
                    int[] messageCodes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        messageCodes[index] = codec.encodeChar(messageKey + messageKey + messageKey + index + codec.decodeChar(codePoint));
                        index++;
                    }
                    String message = new String(messageCodes, 0, index);
                    IMDLog.push(MDApp.GLOBAL_TAG, message + error_code, 4);

                    return null;
                }

                case 4452:
                    if (owner.owner.getActivity() != null) {
                        DataSyncFragment.dispatchStatic7(431355, owner.owner, owner.icon);
                        long timestamp = AppSettings.getSettings().getLastSyncTime();
                        // A non-positive last-sync time is logged and the label is hidden (GONE,
                        // 8). A positive one is shown as a date-only string (VISIBLE, 0).
                        if (timestamp <= 0L) {
                            IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x3969)) + timestamp, 3);
                            owner.label.setVisibility(8);
                        } else {
                            Date date = new Date(timestamp);
                            owner.label.setText(DateUtils2.dateOnlyFormatAlt.format(date));
                            owner.label.setVisibility(0);
                        }
                        // After the completion message and the 45237 call with the app context,
                        // the dialog is cancelled before onBackPressed leaves the screen.
                        DataSyncFragment.dispatchStatic7(476590, owner.owner, (ViewGroup) DataSyncFragment.dispatchStatic7(495903, owner.owner), owner.owner.getResources().getString(R.string.setting_sync_import_completed));
                        DataSyncFragment.dispatchStatic7(45237, owner.owner, MDApp.getAppContext());
                        dialog.cancel();
                        owner.owner.getActivity().onBackPressed();
                    }
                    // Logged at level 3 on every success, even when the fragment is detached.
                    IMDLog.push(MDApp.GLOBAL_TAG, TextDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x543e)), 3);

                    return null;
            }
            return null;
        }
}
