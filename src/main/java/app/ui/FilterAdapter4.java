/*
 * RecyclerView adapter for a list of filter rows shown by a fragment, with one row marked
 * selected. Each adapter override forwards its arguments to dispatchInternal, which picks a case
 * from the opcode reduced modulo a divisor built from RuntimeState.initCachedValue(), and some
 * cases re-dispatch under another opcode. Binding hides the row icon, shows the label that the
 * LabelPair returns, marks the row at selectedPosition and attaches a click listener that holds
 * this adapter and the holder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.FilterViewHolder;

import java.util.ArrayList;

public class FilterAdapter4 extends RecyclerView.Adapter {
  public final  AgreementFragment2 host;
  public ItemEventListener listener;
  /**
   * Starts at -1 unless the constructor passes a position; binding turns any negative value into
   * 0, so the first row shows as selected.
   */
  public        int selectedPosition = -1;
  public ArrayList<LabelPair> filters;

  @Override
  public int getItemCount() {
    return ((Integer) dispatchInternal(180274)).intValue();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    dispatchInternal(57969, viewHolder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) dispatchInternal(618077, parent, viewType);
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }

  private Object dispatchInternal(int opcode, Object... args) {
    Object result = null;
    switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
      case 1: {
        FilterViewHolder viewHolder = (FilterViewHolder) args[0];
        int position = ((Integer) args[1]).intValue();
        // 8 is View.GONE, so the icon takes no space in filter rows.
        viewHolder.iconView.setVisibility(8);
        viewHolder.titleView.setText((String) this.filters.get(position).dispatch(19316));
        if (this.selectedPosition < 0) {
          this.selectedPosition = 0;
        }
        viewHolder.setSelectedState(this.selectedPosition == position);
        viewHolder.itemView.setOnClickListener(new FilterClickListener6(this, viewHolder));
        break;
      }
      case 2: {
        ViewGroup parent = (ViewGroup) args[0];
        int viewType = ((Integer) args[1]).intValue();
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is still
        // passed so the row layout's params apply.
        View v = LayoutInflater.from(host.getActivity()).inflate(R.layout.filter_list_row, parent, false);
        result = new FilterViewHolder(v, 2);
        break;
      }
      case 10:
        result = filters.size();
        break;
      case 27: {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
        int position = (Integer) args[1];
        dispatch(270397, (FilterViewHolder) holder, position);
        break;
      }
      case 29:
        result = (FilterViewHolder) this.dispatch(605174, (ViewGroup) args[0], ((Integer) args[1]).intValue());
        break;
      default:
        return null;
    }
    return result;
  }

  public FilterAdapter4(AgreementFragment2 fragment, ArrayList filterList, int position, ItemEventListener listener) {
    super();
    this.host = fragment;
    this.filters = new ArrayList<>();
    // The adapter keeps the caller's list object rather than a copy, so rows reflect whatever that
    // list holds at bind time.
    this.filters = filterList;
    this.selectedPosition = position;
    this.listener = listener;
  }
}
