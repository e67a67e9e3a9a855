/*
 * Click listener tied to one MeetingApprovalAdapter row. A click sends that row's DialogConfig
 * enabled flag and code to the adapter's host.
 */
package app.ui;

import android.view.View;

public class ItemClickListener12 implements View.OnClickListener {
    public Object dispatch(int opCode, Object... args) { return handleClick(opCode, args); }
    @Override
    public void onClick(View view) { handleClick(216345, view); }
    public final MeetingApprovalAdapter owner;
    public final int position;

    public ItemClickListener12(MeetingApprovalAdapter adapter, int pos) {
        this.owner = adapter;
        this.position = pos;
    }

    private Object handleClick(int opCode, Object... args) {
        // Only remainder 3891 acts. Any other remainder returns null with no effect.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // The position is captured at construction, so the item read is whatever sits at
                // that index when the click happens. The list is read twice, once per field.
                owner.host.invoke(502342, ((DialogConfig) MeetingApprovalAdapter.getItems(owner).get(position)).enabled, ((DialogConfig) MeetingApprovalAdapter.getItems(owner).get(position)).code);
                return null;
            }
        }
        return null;
    }
}
