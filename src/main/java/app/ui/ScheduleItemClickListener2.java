/*
 * Click listener for a schedule list row. It opens the row's schedule detail when the adapter's
 * context is a MainActivity. The row's ScheduleListedItem is read from the clicked view's tag. An
 * item with a schedule name is wrapped in a one-element list and shown through MainActivityUtil.
 * An item without a name gets a long toast instead, using the unsynced-display message resource.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lansabex.common.data.schedule.JScheduleItem;
import com.lansabex.mms.ui.MainActivityUtil;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.ArrayList;

    public class ScheduleItemClickListener2 implements View.OnClickListener {

        public final ScheduleItemViewHolder4 holder;
        /**
         * Stored at construction, but the click path reads the context through holder.adapter
         * rather than this field.
         */
        public final ScheduleListAdapter4 owner;

        public Object dispatch(int methodId, Object... parameters) {
            switch (methodId % (0x2d86ed1b ^ DispatchKey.value())) {
                case 3891:
                    View view = (View) parameters[0];

                    // Outside a MainActivity the click does nothing, because showScheduleDetail is
                    // handed that cast.
                    if (((Context) ScheduleListAdapter4.dispatchStatic(366970, holder.adapter)) instanceof MainActivity) {
                        // Expects the view's tag to be a ScheduleListedItem. A null tag would fail
                        // on the scheduleName read below.
                        ScheduleListedItem li = (ScheduleListedItem) view.getTag();

                        // TextUtils.isEmpty treats both null and "" as empty, so either one leads
                        // to the toast.
                        if (!TextUtils.isEmpty(li.scheduleName)) {
                            ArrayList<ScheduleListedItem> items = new ArrayList<ScheduleListedItem>();

                            items.add(li);

                            // The list holds only the clicked item, which is also passed as the
                            // current item, and both trailing ints are 0.
                            MainActivityUtil.getInstance().showScheduleDetail(
                                    (MainActivity) ((Context) ScheduleListAdapter4.dispatchStatic(366970, holder.adapter)),
                                    items, li, 0, 0);
                        } else {
                            Toast.makeText(((Context) ScheduleListAdapter4.dispatchStatic(366970, holder.adapter)), R.string.schedule_msg_cannot_display_unsynced, Toast.LENGTH_LONG).show();
                        }
                    }

                default:
                    return null;
            }
        }

        public ScheduleItemClickListener2(ScheduleItemViewHolder4 holder, ScheduleListAdapter4 adapter) {
            this.holder = holder;
            this.owner = adapter;
        }

        @Override
        public void onClick(View view) {
            dispatch(486741, view);
        }
    }
