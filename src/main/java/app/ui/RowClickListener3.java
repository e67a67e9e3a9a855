package app.ui;

import android.view.View;

public class RowClickListener3 implements View.OnClickListener {
    public final RoomListAdapter callbacks;
    public final RoomViewHolder fragment;

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleAction(486741, view);
    }

    public RowClickListener3(RoomViewHolder roomViewHolder, RoomListAdapter roomListAdapter) {
        this.fragment = roomViewHolder;
        this.callbacks = roomListAdapter;
    }

    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                if ((ViewActionListener) RoomListAdapter.dispatchStatic(19369, this.fragment.adapter4) != null) {
                    ((ViewActionListener) RoomListAdapter.dispatchStatic(19369, this.fragment.adapter4)).onOptionClick(view, this.fragment.getAdapterPosition());
                }
                return null;
            }
            default:
                return null;
        }
    }
}
