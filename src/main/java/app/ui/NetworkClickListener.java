/*
 * Click handler for an ActivityLauncher4 fragment. When the network is available it opens
 * OutOfOfficeActivity with the fragment's path as an extra. When it is not, it shows the network
 * error message in a view group that the fragment returns. A click within 1500 ms of the last
 * accepted one is ignored, and the last-click time is read and written through
 * ActivityLauncher4.dispatchStatic.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class NetworkClickListener implements View.OnClickListener {
	public Object dispatch(int callType, Object... callArgs) {
        try {
        switch
               ( callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891:
                View view = (View) callArgs[0];

        		long now = System.currentTimeMillis();
        		// If the stored time is 10000 and the click comes at 11000, elapsed is 1000 and
        		// the click is ignored. A click at 11600 gives 1600, so it passes and 11600 is
        		// stored.
        		long elapsed = now - (Long) ActivityLauncher4.dispatchStatic(566548, fragment);

        		// 연속 클릭 방지
        		if (elapsed > 1500) {
        			// The time is stored before the network check, so a click that ends in the
        			// error message still opens a new 1500 ms window.
        			ActivityLauncher4.dispatchStatic(527923, fragment, now);

        			boolean isNetworkAvailable = IDevice.isNetworkAvailable(fragment.getActivity());
        			if (isNetworkAvailable) {
        				Intent intent = new Intent(MDApp.getAppContext(), OutOfOfficeActivity.class);
        				
        				String path = fragment.pathSource.getPath();
        				intent.putExtra(ObfuscatedStrings3.decodeWithOffset("", (short)(OffsetSeed.value() ^ 0x21cd)), path);
        				RuntimeGuard.check();
        				fragment.startActivity(intent);
        				
        				
        			} else {
        				ActivityLauncher4.dispatchStatic(77268, fragment, (ViewGroup) ActivityLauncher4
        						.dispatchStatic(598740, fragment), fragment.getResources().getString(R.string.network_error_message));
        			}
        		}
            

                return null;
            default:
        		return null;
        	}	
        } catch (Throwable thrown) {
        // Rethrows the caught Throwable unwrapped, checked exceptions included.
        throw sneakyThrow(thrown);
        }
	}
	public final ActivityLauncher4 fragment;

	@Override
	public void onClick(View view) {
		dispatch(261411, view);


	}

	public NetworkClickListener(ActivityLauncher4 fragment) {
		this.fragment = fragment;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
