/*
 * Click handler on SyncFragment that disables two views, notifies the fragment, then either
 * reports the lack of a network or runs a configuration sync. Offline, it shows a long toast whose
 * text depends on an offline-mode config flag and notifies the fragment again; online, it runs
 * ConfigSync with the hosting OnboardingActivity's sync parameters, then refreshes AppSettings and
 * calls onSuccess, or calls onFail with the nonzero result.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class NetworkCheckClickListener3 implements View.OnClickListener {

    public final SyncFragment activity;
    public final View firstView;
    public final View secondView;

    public NetworkCheckClickListener3(SyncFragment activity, View firstView, View secondView) {
        this.activity = activity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    public void onClick(View v) {
        dispatch(403047, v);
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // Disabling both views first blocks repeat clicks while the check and sync run
                // inside this call.
                firstView.setEnabled(false);
                secondView.setEnabled(false);
                SyncFragment.notifyStatic(579422, activity);
                if (!IDevice.isNetworkAvailable(activity.getActivity())) {
                    // config key of the offline mode flag
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffdca7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[count] = codec.encode(codec.decode(ch) - (step + count));
                        count++;
                    }
                    boolean offline = IConfigApp.getInstance()
                            .getBoolean(new String(codes, 0, count));
                    int msgRes = offline ? R.string.connect_network_offlinemode : R.string.network_error_message;
                    // Duration argument 1 is Toast.LENGTH_LONG.
                    KnoxToast.makeTextFromResource(activity.getActivity(), msgRes, 1).show();
                    SyncFragment.notifyStatic(128763, activity);
                } else {
                    // The cast requires the fragment to be hosted by OnboardingActivity; the
                    // result code comes back synchronously, with 0 meaning success.
                    int result = (Integer) ConfigSync.dispatchStatic(450670,
                            ((OnboardingActivity) activity.getActivity()).getSyncParams());
                    if (result == 0) {
                        AppSettings.getInstance().refresh();
                        activity.onSuccess();
                    } else {
                        activity.onFail(result);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
