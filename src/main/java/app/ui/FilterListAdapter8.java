/*
 * Shows a three-row filter list for a mail list fragment. Binding a row sets its label, hides its
 * icon, and marks it selected when its mode equals the fragment's current mode. Each row gets a
 * PositionClickListener2, and its click comes back through dispatchStatic to the case that sets
 * the fragment's mode and then makes two more fragment calls. Every RecyclerView override forwards
 * into one handler by action code.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

public class FilterListAdapter8 extends RecyclerView.Adapter {
    public final MailListFragment2 fragment;

    /**
     * Case 3 unpacks the adapter, the view and the boxed position, and passes the last two on to
     * the adapter's handler.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                FilterListAdapter8 filterListAdapter8 = (FilterListAdapter8) objArr[0];
                filterListAdapter8.handleItem(508607, (View) objArr[1], ((Integer) objArr[2]).intValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Each case reads its own argument layout from objArr, so a caller must pass the types that
     * case casts to.
     */
    private Object handleItem(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                FilterViewHolder filterViewHolder = (FilterViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int i2;
                String string;
                // Positions map to modes as 0 to 3, 1 to 1 and 2 to 2. For example, row 0 shows
                // the all-view label and is selected when the fragment reports mode 3. Any other
                // position gets an empty label and mode 0.
                switch (intValue) {
                    case 0:
                        string = this.fragment.getResources().getString(R.string.mail_list_all_view);
                        i2 = 3;
                        break;
                    case 1:
                        string = this.fragment.getResources().getString(R.string.search_ready_title);
                        i2 = 1;
                        break;
                    case 2:
                        string = this.fragment.getResources().getString(R.string.search_ready_author);
                        i2 = 2;
                        break;
                    default:
                        string = "";
                        i2 = 0;
                        break;
                }
                // 8 is View.GONE, so the icon also gives up its layout space.
                filterViewHolder.iconView.setVisibility(8);
                filterViewHolder.titleView.setText(string);
                filterViewHolder.setSelectedState(((Integer) MailListFragment2.invokeStatic(328351, this.fragment)).intValue() == i2);
                filterViewHolder.itemView.setOnClickListener(new PositionClickListener2(this, intValue));
                return null;
            }
            case 2: {
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // passed only for its layout parameters.
                View inflate = LayoutInflater.from(this.fragment.getActivity()).inflate(R.layout.filter_list_row, (ViewGroup) objArr[0], false);
                return new FilterViewHolder(inflate, 2);
            }
            case 5: {
                // Positions outside 0 to 2 set no mode but still trigger both follow-up calls
                // below.
                int intValue2 = ((Integer) objArr[1]).intValue();
                if (intValue2 == 0) {
                    MailListFragment2.invokeStatic(347667, this.fragment, 3);
                } else if (intValue2 == 1) {
                    MailListFragment2.invokeStatic(347667, this.fragment, 1);
                } else if (intValue2 == 2) {
                    MailListFragment2.invokeStatic(347667, this.fragment, 2);
                }
                MailListFragment2.invokeStatic(547464, this.fragment);
                MailListFragment2.invokeStatic(322076, this.fragment);
                return null;
            }
            // Three rows, matching the three labelled positions in the binding case.
            case 10:
                return 3;
            case 27: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                // The cast to FilterViewHolder fails if the holder was not created by this
                // adapter.
                dispatch(244645, (FilterViewHolder) viewHolder, intValue3);
                return null;
            }
            case 29:
                return (FilterViewHolder) dispatch(605174, (ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
            default:
                return null;
        }
    }

    public FilterListAdapter8(MailListFragment2 mailListFragment2) {
        this.fragment = mailListFragment2;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ((Integer) handleItem(630934, new Object[0])).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) handleItem(437813, viewGroup, Integer.valueOf(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        handleItem(547257, viewHolder, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleItem(i, objArr);
    }
}
