/*
 * Click listener bound to one row of an ApprovalOptionAdapter. A click reads index 1 of the
 * String[] stored at that row, passes it to the adapter's static dispatcher under code 328343,
 * then redraws the list. dispatch maps remainder 3891 to onClick.
 */
package app.ui;

import android.view.View;

public class AttachmentClickListener4 implements View.OnClickListener {
    public final ApprovalOptionAdapter adapter;
    public final int position;
    public AttachmentClickListener4(ApprovalOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        ApprovalOptionAdapter.dispatchStatic(328343, adapter,
                ((String[]) ApprovalOptionAdapter.getItems(adapter).get(position))[1]);
        adapter.notifyDataSetChanged();
    }
}
