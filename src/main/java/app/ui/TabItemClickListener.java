/*
 * Click listener for a list row that forwards the uid of the row's favorite to the adapter's host
 * through dispatch. It reads the row position from the bound view holder at click time.
 */
package app.ui;

import android.view.View;

public class TabItemClickListener implements View.OnClickListener {

    public final ScheduleOptionAdapter adapter;
    public final EmployeeViewHolder6 viewHolder;

    @Override
    public void onClick(View view) {
        dispatchClick(151965, view);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchClick(selector, args);
    }

    public TabItemClickListener(ScheduleOptionAdapter adapter, EmployeeViewHolder6 viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    // selector 값에 따라 처리 분기
    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
            case 3891:
                View v = (View) args[0];

                // The position is read at click time, so it reflects any moves since binding. A
                // value of -1 means the holder is no longer bound to an item, and that case is
                // skipped.
                int adapterPosition = viewHolder.getAdapterPosition();

                if (adapterPosition != -1 &&
                        ((ListItemModel) ScheduleOptionAdapter.getItems(adapter).get(adapterPosition)).favorite != null) {

                    adapter.host.dispatch(502175, ((ListItemModel) ScheduleOptionAdapter.getItems(adapter).get(adapterPosition)).favorite.m_sUid);
                }

                break;
        }

        return null;
    }
}
