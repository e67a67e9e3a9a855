/*
 * Text watcher for TaskApprovalFragment that sends all three TextWatcher callbacks through one
 * keyed handleEvent. Each callback passes a fixed key and its arguments, boxed in order. Only the
 * four-argument branch at 4473 consults the fragment, reading its state through
 * TaskApprovalFragment.handleStaticAction. Every path returns null, which the void callbacks
 * ignore.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class TextChangeWatcher3 implements TextWatcher {
    public final TaskApprovalFragment fragment;

    public TextChangeWatcher3(TaskApprovalFragment taskApprovalFragment) {
        fragment = taskApprovalFragment;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        handleEvent(
                123408,
                s,
                start,
                count,
                after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The arguments go in the order s, start, before, count, which matches how handleEvent
        // unpacks its four-argument cases.
        handleEvent(
                538827,
                s,
                start,
                before,
                count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        handleEvent(
                986,
                s);
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 986: {
                Editable s = (Editable) params[0];
                break;
            }

            case 1086: {
                CharSequence s = (CharSequence) params[0];
                int start = (Integer) params[1];
                int before = (Integer) params[2];
                int count = (Integer) params[3];
                break;
            }

            case 4473: {
                // beforeTextChanged puts count and after in slots 2 and 3. If its key lands on a
                // four-argument case, before and count here hold those values instead.
                CharSequence s = (CharSequence) params[0];
                int start = (Integer) params[1];
                int before = (Integer) params[2];
                int count = (Integer) params[3];

                // Each cast unboxes the result, so handleStaticAction must return a non-null
                // Integer for key 547235. The call is made again for each comparison.
                if ((int) TaskApprovalFragment.handleStaticAction(
                        547235, fragment
                ) != 1 &&
                        (int) TaskApprovalFragment.handleStaticAction(
                                547235, fragment
                        ) != 2 &&
                        (int) TaskApprovalFragment.handleStaticAction(
                                547235, fragment
                        ) != 3) {
                    ((Integer) TaskApprovalFragment.handleStaticAction(
                            547235, fragment
                    )).intValue();
                }
                break;
            }

            // Unmatched remainders reach the same null result as every case that breaks.
            default:
                return null;
        }
        return null;
    }
}
