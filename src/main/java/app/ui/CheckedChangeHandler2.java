/*
 * Records a list row's check state for an ApprovalAdapter2 host. onCheckedChanged and dispatch
 * both go through handleCheckedChanged, which picks a branch by reducing the event code modulo a
 * divisor computed from RuntimeKey.value(). The matching branch passes the row view and new state
 * to the host's static dispatcher. It then writes the state into the host's boolean array at this
 * row's index and ends with one more host dispatch.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Handles check-state changes for a list item row, recording the new state
 * in the host's checked array.
 */
public class CheckedChangeHandler2 implements CompoundButton.OnCheckedChangeListener {

    public final ApprovalAdapter2 host;
    public final View view;
    /**
     * Row position, used as the slot in the host's boolean array. It is written only when that
     * array exists and is longer than this value.
     */
    public final int index;

    public CheckedChangeHandler2(ApprovalAdapter2 host, View view, int index) {
        this.host = host;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheckedChanged(119764, buttonView, isChecked);
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleCheckedChanged(eventCode, args);
    }

    private Object handleCheckedChanged(int eventCode, Object... args) {
        // The divisor depends on RuntimeKey.value() at runtime, so which case an incoming code
        // lands on is decided here and not by the literal alone.
        switch (eventCode % (0x2d86ed1b ^ RuntimeKey.value())) {

            case 3880: // onCheckedChanged
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];

                ApprovalAdapter2.dispatchStatic(431393, host, view, isChecked);
                // The array is fetched through dispatchStatic for each check and for the write. If
                // it is null or too short for index, the write is skipped instead of throwing.
                if ((boolean[]) ApprovalAdapter2.dispatchStatic(592336, host) != null
                        && ((boolean[]) ApprovalAdapter2.dispatchStatic(592336, host)).length > index) {
                    ((boolean[]) ApprovalAdapter2.dispatchStatic(592336, host))[index] = isChecked;
                }
                // Runs whether or not the array write above happened.
                ApprovalAdapter2.dispatchStatic(257568, host);
                break;

            default:
                // Codes that match no case return null and change nothing.
                return null;
        }
        return null;
    }
}
