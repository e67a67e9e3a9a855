/*
 * Click listener for a filter row. It reports the holder's current adapter position to the
 * adapter's listener and then notifies the host fragment through its static dispatcher.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterClickListener6 implements View.OnClickListener {

    public final FilterAdapter4 listener;
    public final FilterViewHolder holder;

    public FilterClickListener6(FilterAdapter4 filterAdapter4, FilterViewHolder filterViewHolder) {
        this.listener = filterAdapter4;
        this.holder = filterViewHolder;
    }

    private Object handleClick(int n0, Object ... objectArray) {
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)objectArray[0];
                // Uses the position at click time rather than at bind time; for a holder no longer
                // bound, RecyclerView gives NO_POSITION (-1).
                this.listener.listener.onItemClicked(this.holder.getBindingAdapterPosition());
                AgreementFragment2.dispatchStatic(579429, this.listener.host);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n0, Object ... objectArray) {
        return this.handleClick(n0, objectArray);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(409485, view);
    }
}
