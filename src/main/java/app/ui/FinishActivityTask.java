/*
 * Runnable that finishes the held fragment's activity when run. It does so through dispatch with a
 * fixed code, and the remainder of that code against a runtime key picks the case.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public class FinishActivityTask implements Runnable {

    public final Fragment fragment;

    public FinishActivityTask(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        dispatch(430163);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                // getActivity() returns null once the fragment is detached, so the finish is
                // skipped instead of throwing.
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                }
                return null;
            default:
                return null;
        }
    }
}
