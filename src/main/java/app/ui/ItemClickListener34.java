/*
 * Forwards a click on a schedule row to the ScheduleOrderAdapter, passing the holder's current
 * adapter position, by routing onClick through a message-id switch.
 */
package app.ui;

import android.view.View;

public class ItemClickListener34 implements View.OnClickListener {
    public final ScheduleOrderAdapter adapterPresenter;
    public final EmployeeViewHolder3 holder;

    public Object dispatch(int msgId, Object... args) {
        return dispatchClick(msgId, args);
    }

    @Override
    public void onClick(View view) {
        dispatchClick(306477, view);
    }

    public ItemClickListener34(ScheduleOrderAdapter adapterPresenter, EmployeeViewHolder3 holder) {
        this.adapterPresenter = adapterPresenter;
        this.holder = holder;
    }

    private Object dispatchClick(int msgId, Object... args) {
        // the message id is reduced by the runtime key before dispatch
        switch (msgId % (0x2d86ed1b ^ KeyProvider.get())) {
            case 3891:
                View v = (View) args[0];
                adapterPresenter.dispatch(476456, holder.getAdapterPosition());
                return null;
            default:
                return null;
        }
    }
}
