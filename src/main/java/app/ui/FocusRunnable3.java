/*
 * Moves focus to the organization fragment's text field and then asks the input method service to
 * show the soft keyboard for it. The service name is rebuilt character by character before
 * getSystemService is called. If the focus step fails the runnable quietly stops, and errors while
 * getting or using the input manager are swallowed.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

public class FocusRunnable3 implements Runnable {
    /**
     * Fragment that supplies both the EditText and the activity.
     */
    public final OrganizationFragment host;

    public FocusRunnable3(OrganizationFragment host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void run() {
        invoke(597551);
    }

    // 포커스를 EditText 에 주고 키보드 보여줌.
    private Object invoke(int code, Object... args) {
        // Only a remainder of 5255 does the work; any other code returns null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255: {
                FragmentActivity activity;
                try {
                    ((EditText) OrganizationFragment.access(161184, host)).requestFocus();
                    // getActivity can return null for a detached fragment; the later
                    // getSystemService call would then throw, and the second catch absorbs it.
                    activity = host.getActivity();
                } catch (Exception ignore) {
                    return null;
                }
                // 시스템 서비스 이름 복원
                short key = (short) (KeySeed.value() ^ 0x68ea);
                short offset = (short) (KeySeed.value() ^ 0xbcd);
                int[] serviceName = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each character is the decoded value minus (key + position) plus offset.
                    serviceName[length] = codec.encode(codec.decode(codePoint) - (key + length) + offset);
                    length++;
                }
                String service = new String(serviceName, 0, length);
                try {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(service);
                    // A null manager means the service was not available, and the keyboard request
                    // is skipped.
                    if (imm != null) {
                        // Show keyboard
                        imm.showSoftInput((EditText) OrganizationFragment.access(161184, host), InputMethodManager.SHOW_IMPLICIT);
                    }
                } catch (Exception ignore) {
                }
                return null;
            }
            default:
                return null;
        }
    }
}
