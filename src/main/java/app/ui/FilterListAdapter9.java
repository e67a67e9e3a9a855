/*
 * List adapter that shows LookupCard rows and lets the user pick at most one of them as a filter.
 * Every public override and dispatch call goes through handleAction, whose case is chosen by the
 * remainder of the command id over a divisor computed from RuntimeState.initCachedValue(). Binding
 * builds each row's text and highlight from showLabels and the current selection. Clicking a row
 * toggles selectedKey and selectedValue, switches the filter flag and redraws all rows.
 */
package app.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.AbstractFilterAdapter;
import com.lansabex.mms.ui.component.FilterViewHolder;

import java.util.ArrayList;

public class FilterListAdapter9 extends AbstractFilterAdapter {

	/**
	 * A private copy made in the constructor, so later changes to the caller's list are not seen
	 * here.
	 */
	public ArrayList<LookupCard> items;
	public boolean showLabels;

	// 선택한 부서 id, name
	public String selectedKey = null;
	public String selectedValue = null;

	/**
	 * Case 47 joins a card's phone, tag and position into one key, with a decoded separator
	 * between them. The bind and click cases get an item's key through handleAction(618095, item)
	 * and compare it with selectedKey, ignoring case.
	 */
	private Object handleAction(int cmdId, Object... args) {
		switch (cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3: {
				super.resetFilters();
				selectedKey = null;
				selectedValue = null;
				return null;
			}
			case 5: {
				return selectedKey;
			}
			case 10: {
				return (items == null) ? 0 : items.size();
			}
			case 27: {
				dispatch(276874, (FilterViewHolder) args[0], (Integer) args[1]);
				return null;
			}
			case 29: {
				return (FilterViewHolder) dispatch(527957, (ViewGroup) args[0], (Integer) args[1]);
			}
			case 39: {
				return selectedValue;
			}
			case 40: {
				FilterViewHolder holder = (FilterViewHolder) args[0];
				int position = (Integer) args[1];

				if (holder == null || items == null) {
					return null;
				}

				final LookupCard item = items.get(position);
				if (item == null)
					return null;

				StringBuffer sb = new StringBuffer();
				// Cards whose position matches the decoded text show only the email or the name.
				// All others show the department or company first, then a decoded separator, then
				// the email or name.
				if (MessagesContract.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x5839)).equalsIgnoreCase(item.position)) {
					sb.append(this.showLabels ? item.email : item.name);
				} else {
					sb.append(this.showLabels ? item.department : item.company);
					short shift = (short) (RuntimeState.initCachedValue() ^ 0xffffcc69);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int c = reader.next();
						CharCodec codec = CharCodec.of(c);
						codes[count] = codec.fromCode(shift + count + codec.toCode(c));
						count++;
					}
					sb.append(new String(codes, 0, count));
					sb.append(this.showLabels ? item.email : item.name);
				}

				holder.titleView.setText(sb.toString());
				// A row is highlighted only while the filter flag is 1 and its key equals
				// selectedKey, ignoring case.
				boolean selected = (getFilterFlags() == 1) && selectedKey != null
						&& selectedKey.equalsIgnoreCase((String) handleAction(618095, item));
				holder.setSelectedState(selected);

				holder.itemView.setOnClickListener(new IndexClickListener(FilterListAdapter9.this, position));
				return null;
			}
			case 41: {
				ViewGroup group = (ViewGroup) args[0];
				int viewType = (Integer) args[1];

				View view = LayoutInflater.from(group.getContext())
						.inflate(R.layout.filter_concurrent_list_row, group, false);
				FilterViewHolder holder = new FilterViewHolder(view, 5);
				return holder;
			}
			case 42: {
				this.showLabels = (Boolean) args[0];
				return null;
			}
			case 47: {
				LookupCard adress = (LookupCard) args[0];
				String phone = adress.phone;
				String separator = CompositePattern.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x54b9));
				return phone + separator + adress.tag + separator + adress.position;
			}
			case 48: {
				View view = (View) args[0];
				int position = (Integer) args[1];

				if (items == null) {
					return null;
				}

				LookupCard item = items.get(position);
				String key = (String) handleAction(618095, item);
				// The stored selection value follows showLabels: the department when it is true,
				// the company otherwise.
				String value = (showLabels ? item.department : item.company);

				// 만약 선택되어 있던것을 다시 누른경우 복원
				if (!TextUtils.isEmpty(selectedKey) && selectedKey.equalsIgnoreCase(key)) {
					selectedKey = null;
					selectedValue = null;
				} else {
					selectedKey = key;
					selectedValue = value;
				}

				// Example: with selectedKey "A", tapping the row whose key is "a" clears both
				// fields and resets the filters. Tapping a row with key "B" instead stores "B"
				// with its value and sets the flag to 1.
				if (TextUtils.isEmpty(selectedKey)) {
					super.resetFilters();
				} else {
					setFilterFlags(1);
				}

				// Rebinds every row, so the old highlight disappears and the new one appears.
				notifyDataSetChanged();
				return null;
			}
		}

		return null;
	}

	public Object dispatch(int cmdId, Object... args) {
		return handleAction(cmdId, args);
	}

	/**
	 * Static entry that forwards a view and a position to the given adapter's handleAction under a
	 * fixed id. args must be the adapter, the View and an Integer position.
	 */
	public static Object handleStaticAction(int cmdId, Object... args) {
		switch (cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 43: {
				((FilterListAdapter9) args[0]).handleAction(630972, (View) args[1], ((Integer) args[2]).intValue());
				return null;
			}
		}

		return null;
	}

	public FilterListAdapter9(ArrayList<LookupCard> items, int filterFlag) {
		super();

		this.items = new ArrayList<LookupCard>(items);
		// Only the lowest bit of filterFlag is kept: 3 becomes 1, 2 becomes 0.
		setFilterFlags(filterFlag & 1);
	}

	public FilterListAdapter9(ArrayList<LookupCard> items, int filterFlag, String id, String name) {
		this(items, filterFlag);
		// A null or empty id or name leaves the matching field null, so an empty string never
		// counts as a selection.
		if (!TextUtils.isEmpty(id)) {
			selectedKey = id;
		}
		if (!TextUtils.isEmpty(name)) {
			selectedValue = name;
		}
	}

	@Override
	public int getItemCount() {
		return (int) handleAction(457108);
	}

	@Override
	public void onBindViewHolder(FilterViewHolder holder, int position) {
		handleAction(489315, holder, position);
	}

	@Override
	public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return (FilterViewHolder) handleAction(45095, parent, viewType);
	}

	@Override
	public void resetFilters() {
		handleAction(328341);
	}
}
