/*
 * Reacts to a result message for the home search screen by showing an employee card. It continues
 * only when the result code is 0, the entry builder exists with a positive status, and the
 * fragment's activity is a MainActivity. It then passes the first child entry to MainActivityUtil
 * to display. Any other message is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.mms.ui.MainActivityUtil;

public class EmployeeCardHandler extends Handler {

    public final HomeSearchFragment fragment;
    public final EntryBuilder employeeList;

    public EmployeeCardHandler(HomeSearchFragment fragment, EntryBuilder employeeList) {
        this.fragment = fragment;
        this.employeeList = employeeList;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes to dispatch with a fixed code.
        dispatch(244646, msg);
    }

    public Object dispatch(int n, Object... args) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                int result = msg.getData().getInt(BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x4127), (short) (RandomSource3.nextInt3() ^ 0x4849)));
                // A result other than 0, a null list or a status of 0 or less leaves the screen
                // unchanged.
                if (result == 0 && employeeList != null && employeeList.getStatus() > 0) {
                    if (employeeList.getStatus() > 0) {
                        FragmentActivity activity = fragment.getActivity();
                        // instanceof already rules out null, and the check also keeps the cast
                        // below from throwing when the fragment is detached or hosted elsewhere.
                        if (activity != null && activity instanceof MainActivity) {
                            // Requires children to hold at least one entry; only the first one is
                            // shown.
                            MainActivityUtil.getInstance().showEmployeeCard((MainActivity) activity, employeeList.children.get(0));
                        }
                    }
                }
                return null;
        }
        return null;
    }
}
