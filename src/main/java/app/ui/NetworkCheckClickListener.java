/*
 * Click handler for an onboarding step that disables both buttons and then branches on network
 * availability. When offline, it shows a toast whose text depends on a boolean config entry and
 * asks the fragment to dispatch key 405595. When online, it shows the activity's progress dialog,
 * gets a ConfigSync presenter from its static dispatcher, stores it on the fragment and hands the
 * fragment to it.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class NetworkCheckClickListener implements View.OnClickListener {
    public final OnboardingSaveFragment fragment;
    public final View firstButton, secondButton;

    public NetworkCheckClickListener(OnboardingSaveFragment fragment, View firstButton, View secondButton) {
        this.fragment = fragment;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public void onClick(View v) {
        // Both buttons are disabled before either branch runs and are not re-enabled in this
        // method.
        firstButton.setEnabled(false);
        secondButton.setEnabled(false);

        if (!IDevice.isNetworkAvailable(fragment.getActivity())) {
            IConfigApp instance = IConfigApp.getInstance();
            short shift = (short) (SeedGenerator.nextInt() ^ 0xffffd231);
            short base = (short) (SeedGenerator.nextInt() ^ 0xffffa541);
            // Builds the config key one code point at a time: each CharMapper index is shifted by
            // shift minus base plus its position, with both seeds taken from SeedGenerator.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.fromIndex(shift + length + mapper.toIndex(codePoint) - base);
                length++;
            }
            // A true config value selects the offline-mode message and false the generic network
            // error; 1 is the duration passed to KnoxToast.
            int resId = instance.getBoolean(new String(codes, 0, length)) ?
                            R.string.connect_network_offlinemode : R.string.network_error_message;
            KnoxToast.makeTextFromResource(fragment.getActivity(), resId, 1).show();
            fragment.dispatch(405595);
        } else {
            ((OnboardingActivity) fragment.getActivity()).showProgressDialog();
            // presenter is stored before dispatch, so the fragment already holds it when
            // ConfigSync receives the fragment.
            fragment.presenter = (ConfigSync) ConfigSync.dispatchStatic(605180);
            fragment.presenter.dispatch(25753, fragment);
        }

    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
