/*
 * Handles a click for HomeAdapter by finding its IndividualHomeFragment host and that host's
 * activity. When ServiceHub has pending changes and the activity is MainActivity, it logs a button
 * click through the fragment and opens the task fragments. Without pending changes, it sends a
 * fixed dispatch code to MainActivity instead. A non-MainActivity host, including a null activity,
 * gets no action in either branch.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class TaskFragmentClickListener implements View.OnClickListener {
    /**
     * The adapter whose host fragment supplies the activity and the click logging.
     */
    public final HomeAdapter host;

    public TaskFragmentClickListener(HomeAdapter adapter) {


        host = adapter;
    }

    private Object handleCall(int _method, Object... _params) {
        switch (_method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) _params[0];

                // getActivity() is null once the fragment is detached; the instanceof checks below
                // then fail and nothing happens.
                FragmentActivity activity = ((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).getActivity();


                ServiceHub serviceHub = ServiceHub.getInstance();
                // The pending-changes state on the ServiceHub singleton decides which branch runs.
                if (serviceHub.hasPendingChanges()) {
                    if (activity instanceof MainActivity) {


                        ((IndividualHomeFragment) HomeAdapter.getHost(572987, host)).pushButtonClick(ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x6d88), (short) (SeedGenerator.nextInt() ^ 0x4fce)), ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff80da), (short) (RandomSource.probeIntSize() ^ 0xffffc34b)));
                        // The click is logged before the task fragments are shown.
                        MainActivityUtil.getInstance().showTaskFragments((MainActivity) activity);
                    }
                } else {
                    if (activity instanceof MainActivity)
                        ((MainActivity) activity).dispatch(399286);
                }
                break;
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // Every click is routed through the one case that handles the pending-changes check.
        handleCall(139089, v);
    }

    public Object dispatch(int _method, Object... _params) {
        return handleCall(_method, _params);
    }
}
