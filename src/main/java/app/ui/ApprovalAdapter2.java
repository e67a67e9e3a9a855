/*
 * A RecyclerView adapter that shows a list of ProfileData2 entries as approval route rows, one
 * ApprovalRouteViewHolder3 per entry, with captions, outline and fill colors taken from each
 * entry's statusEntry, a note line and a checkbox. The field viewMode switches rows between two
 * layouts: at 101 every row shows a checkbox whose state lives in the parallel array selected, and
 * otherwise rows show their label, status text and connector view. The overridden adapter methods,
 * the public dispatch method and the static dispatchStatic accessors all pass an integer code and
 * positional arguments, and each case reads its own arguments by index. The notes array is a
 * per-row text cache indexed like items.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * The items list is held by reference, and notes is sized from it once, so notes and selected only
 * line up with items while the list keeps the length it had when they were created.
 */
public class ApprovalAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Cached display text per row. During binding a non-empty entry is shown in place of the
	 * item's note, and one case clears every entry to the empty string so rows fall back to their
	 * notes again.
	 */
	public String[] notes;
	public View.OnLongClickListener longClickListener;
	public ArrayList<ProfileData2> items;
	public Context context;
	public String type;
	public StateListener listener;
	/**
	 * Starts at 100. Only the value 101 changes behavior: it shows checkboxes, hides the label and
	 * status texts, and suppresses the note line.
	 */
	public int viewMode = 100;
	/**
	 * Stays null until viewMode is set to 101 while the list is non-empty. Its length is the item
	 * count at that moment.
	 */
	public boolean[] selected;
	/**
	 * A row to pre-check on the next switch to 101. The value -1 means none, and the switch resets
	 * it to -1 after using it.
	 */
	public int selectedPosition = -1;

	public ApprovalAdapter2(Context context, ArrayList<ProfileData2> items, String type) {
		this.items = items;
		this.context = context;
		this.type = type;
		notes = new String[items.size()];
	}


	/**
	 * Arguments are cast by position, so a wrong type or count fails with ClassCastException or
	 * ArrayIndexOutOfBoundsException. Every Throwable, including checked exceptions from
	 * reflection, leaves through rethrow without being wrapped.
	 */
	private Object handle(int action, Object... args) {
		try {
		// Action codes are reduced modulo a runtime key before dispatching.
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 51: {
				View inner = (View) args[0];
				Boolean selected = (Boolean) args[1];
				// A selected row in mode 101 gets the selectedLightBlue theme color. Any other row
				// gets a background drawable returned by a method looked up by reflection and
				// called on context with R.drawable.list_selector as its single int argument. With
				// viewMode not 101 the Boolean is never unboxed, so a null args[1] is tolerated
				// there.
				if (viewMode == 101 && selected) {
					inner.setBackgroundColor((int) ThemeResources.getInstance().dispatch(579424, context, R.attr.selectedLightBlue));
				} else {
					Context resourceContext = context;
					// Each code point of the class name is shifted by a KeyTable entry chosen by
					// index, mixed with this key and the index, before being turned back into a
					// character.
					short key = (short) (SaltSource.nextInt() ^ 0xffffe5be);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int count = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						int value = codec.toValue(codePoint);
						codes[count] = codec.fromValue((KeyTable.values[count % KeyTable.values.length] ^ key + key + count) + value);
						count++;
					}
					Class<?> contextClass = Class.forName(new String(codes, 0, count));
					Class<?>[] parameterTypes = {int.class};
					Object[] arguments = {R.drawable.list_selector};
					Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithSeed("", (short) (RandomSource3.nextInt3() ^ 0x20b0)), parameterTypes);
					Object drawable;
					try {
						method.setAccessible(true);
						// The method is invoked with context as the receiver. An exception thrown
						// inside it arrives wrapped in InvocationTargetException, and its cause is
						// rethrown so callers see the original exception.
						drawable = method.invoke(resourceContext, arguments);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					inner.setBackground((Drawable) drawable);
				}
			}
			break;
			case 52: {
				int position = (int) args[0];
				CheckBox checkBox = (CheckBox) args[1];
				View inner = (View) args[2];
				if (viewMode == 101) {
					// The old listener is removed before setChecked, because a recycled row still
					// carries the handler for its previous position, and that handler would
					// otherwise record this programmatic change against the wrong row.
					checkBox.setOnCheckedChangeListener(null);
					// A null selected array, or one shorter than position (for example after rows
					// were added since the mode switch), leaves the box unchecked instead of
					// failing.
					if (selected != null && selected.length > position && selected[position]) {
						checkBox.setChecked(true);
					} else {
						checkBox.setChecked(false);
					}
					checkBox.setVisibility(View.VISIBLE);
					// A fresh handler bound to this row's inner view and position replaces the
					// removed one.
					checkBox.setOnCheckedChangeListener(new CheckedChangeHandler2(this, inner, position));
				} else {
					checkBox.setVisibility(View.GONE);
				}
			}
			break;
			case 10:
				return items.size();
			case 3: {
				boolean state = (boolean) args[0];
				// Sets every row of selected to the given state, except rows whose address starts
				// with a decoded prefix, which keep their current value. It then refreshes the
				// whole list. When selected is null, nothing changes and nothing is refreshed.
				if (selected != null) {
					for (int i = 0; i < selected.length; i++) {
						if (items.get(i) != null && !TextUtils.isEmpty(items.get(i).address)) {
							String decodedString = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 24499), (short) (SeedGenerator.nextInt() ^ 6202));
							if (items.get(i).address.startsWith(decodedString)) {
								continue;
							}
						}
						selected[i] = state;
					}
					notifyDataSetChanged();
				}
			}
			break;
			case 12: {
				int index = (int) args[0];
				return 0;
			}
			case 1: {
				for (int i = 0; i < notes.length; i++) {
					notes[i] = "";
				}
			}
			break;
			case 2: {
				int count = 0;
				// Counts the true entries in selected. It requires selected to be non-null: before
				// the first switch to mode 101 the loop throws NullPointerException.
				for (boolean sel : selected) {
					if (sel) {
						count++;
					}
				}
				return count;
			}
			case 11:
				int position = (int) args[0];
				// The id of a row is its position, boxed as a Long to match the cast in getItemId.
				return (long) position;
			case 4:
				viewMode = (int) args[0];
				// Switching to 101 with items present builds a new all-false selected array and
				// pre-checks selectedPosition if it is in range. For example, selectedPosition 2
				// with 5 items gives only selected[2] true, while 7 with 5 items pre-checks
				// nothing. With an empty list, selected and selectedPosition are left untouched.
				if (viewMode == 101) {
					int itemCount = getItemCount();

					if (itemCount > 0) {
						selected = new boolean[itemCount];

						if (selectedPosition > -1 && selectedPosition < selected.length) {
							selected[selectedPosition] = true;
						}

						// selectedPosition is reset only after this nested dispatch, so the nested
						// call still sees the pre-checked position.
						handle(392771);
						selectedPosition = -1;
					}
				}
				break;
			case 5:
				this.listener = (StateListener) args[0];
				break;
			case 53:
				if (listener != null) {
					// The listener receives the adapter's own selected array, which may be null if
					// mode 101 was never entered.
					listener.onCheckedChanged(selected);
				}
				break;
			case 54:
				ApprovalRouteViewHolder3 holder = (ApprovalRouteViewHolder3) args[0];
				int position1 = (int) args[1];
				// In mode 101 the connector view is GONE. Otherwise it is INVISIBLE on the last
				// row so that it keeps its space without drawing: with 4 items only position 3
				// hides it.
				if (viewMode == 101) {
					((CheckBox) ApprovalRouteViewHolder3.getViewField(470018, holder)).setVisibility(View.VISIBLE);
					((TextView) ApprovalRouteViewHolder3.getViewField(431396, holder)).setVisibility(View.GONE);
					((TextView) ApprovalRouteViewHolder3.getViewField(360577, holder)).setVisibility(View.GONE);
					((View) ApprovalRouteViewHolder3.getViewField(148075, holder)).setVisibility(View.GONE);
				} else {
					((CheckBox) ApprovalRouteViewHolder3.getViewField(470018, holder)).setVisibility(View.GONE);
					((TextView) ApprovalRouteViewHolder3.getViewField(431396, holder)).setVisibility(View.VISIBLE);
					((TextView) ApprovalRouteViewHolder3.getViewField(360577, holder)).setVisibility(View.VISIBLE);

					if (position1 == getItemCount() - 1) {
						((View) ApprovalRouteViewHolder3.getViewField(148075, holder)).setVisibility(View.INVISIBLE);
					} else {
						((View) ApprovalRouteViewHolder3.getViewField(148075, holder)).setVisibility(View.VISIBLE);
					}
				}
				break;
			case 27: {
				RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) args[0];
				int i = (int) args[1];
				// A null list or holder binds nothing. An index outside items still throws from
				// items.get.
				if (items == null || holder2 == null) {
					break;
				}
				ProfileData2 item2 = items.get(i);
				if (item2 != null && holder2 instanceof ApprovalRouteViewHolder3) {
					ApprovalRouteViewHolder3 approvalRouteViewHolder = (ApprovalRouteViewHolder3) holder2;
					LinkEntry link = item2.statusEntry;
					((LinearLayout) ApprovalRouteViewHolder3.getViewField(399208, approvalRouteViewHolder)).setVisibility(View.VISIBLE);

					// Only the first row gets a 40-pixel top padding on this layout.
					if (i == 0) {
						((LinearLayout) ApprovalRouteViewHolder3.getViewField(399208, approvalRouteViewHolder)).setPadding(0, 40, 0, 0);
					}
					((TextView) ApprovalRouteViewHolder3.getViewField(431396, approvalRouteViewHolder)).setText(item2.label);
					((TextView) ApprovalRouteViewHolder3.getViewField(624537, approvalRouteViewHolder)).setText(link.caption);
					((TextView) ApprovalRouteViewHolder3.getViewField(360577, approvalRouteViewHolder)).setText(link.url);
					{
						// The label's background must be a GradientDrawable in the row layout, or
						// the cast fails. Its 3-pixel outline is drawn in the color resolved from
						// link.page.
						GradientDrawable gd = (GradientDrawable) ((TextView) ApprovalRouteViewHolder3.getViewField(431396, approvalRouteViewHolder)).getBackground();
						gd.setStroke(3, (int) ThemeResources.getInstance().dispatch(115888, context, link.page));
						// Highlighted rows get a blue connector and main-color status text. Other
						// rows get a divider-colored connector and hint-color status text.
						if (item2.highlighted) {

							((View) ApprovalRouteViewHolder3.getViewField(148075, approvalRouteViewHolder)).setBackgroundColor((int) ThemeResources.getInstance().dispatch(572986, context, R.attr.primaryBlue));

							((TextView) ApprovalRouteViewHolder3.getViewField(360577, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(276838, context, R.attr.listItemMainTextColor));
						} else {
							((View) ApprovalRouteViewHolder3.getViewField(148075, approvalRouteViewHolder)).setBackgroundColor((int) ThemeResources.getInstance().dispatch(96574, context, R.attr.contentDividerColor));

							((TextView) ApprovalRouteViewHolder3.getViewField(360577, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(103012, context, R.attr.listItemHintTextColor));
						}


						// Exactly one branch styles the label. Mode 101 keeps the existing fill
						// and allows up to three note lines. A colored entry is filled with its
						// page color and has white label text. Any other entry gets a white fill,
						// with the label and caption in the page color.
						if (viewMode == 101) {
							((TextView) ApprovalRouteViewHolder3.getViewField(624537, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(6442, context, R.attr.listItemMainTextColor));
							((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).setMaxLines(3);
						} else if (item2.colored) {
							gd.setColor((int) ThemeResources.getInstance().dispatch(45070, context, link.page));
							TextView labelView = (TextView) ApprovalRouteViewHolder3.getViewField(431396, approvalRouteViewHolder);
							Context resourceContext = context;
							short key = (short) (SeedSource.nextInt() ^ 0x792f);
							short step = (short) (SeedSource.nextInt() ^ 0x1458);
							int[] codes = new int["".length()];
							CodePointIterator iterator = new CodePointIterator("");
							int count = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.forChar(codePoint);
								codes[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
								count++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, count));
							Class<?>[] parameterTypes = new Class<?>[0];
							Object[] arguments = new Object[0];
							Method method = contextClass.getMethod(StringCodec.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe674), (short) (SplitMixGenerator.nextInt() ^ 0xffffc2fb)), parameterTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(resourceContext, arguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							// The Resources object comes from a no-argument method invoked on
							// context by reflection, and white is read from it.
							labelView.setTextColor(((Resources) resources).getColor(R.color.white));
							((TextView) ApprovalRouteViewHolder3.getViewField(624537, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(431350, context, R.attr.listItemTextDimColor));
							((TextView) ApprovalRouteViewHolder3.getViewField(360577, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(90136, context, R.attr.listItemHintTextColor));
						} else {
							Context resourceContext = context;
							short key = (short) (SeedSource.nextInt() ^ 0x5d52);
							short step = (short) (SeedSource.nextInt() ^ 0xd6e);
							int[] codes = new int["".length()];
							CodePointIterator iterator = new CodePointIterator("");
							int count = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.forChar(codePoint);
								int value = codec.toValue(codePoint);
								codes[count] = codec.fromValue((KeyTable.values[count % KeyTable.values.length] ^ key + key + count * step) + value);
								count++;
							}
							Class<?> contextClass = Class.forName(new String(codes, 0, count));
							Class<?>[] parameterTypes = new Class<?>[0];
							Object[] arguments = new Object[0];
							Method method = contextClass.getMethod(TextCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0x67b7)), parameterTypes);
							Object resources;
							try {
								method.setAccessible(true);
								resources = method.invoke(resourceContext, arguments);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
							gd.setColor(((Resources) resources).getColor(R.color.white));
							((TextView) ApprovalRouteViewHolder3.getViewField(431396, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(373408, context, link.page));
							((TextView) ApprovalRouteViewHolder3.getViewField(624537, approvalRouteViewHolder)).setTextColor((int) ThemeResources.getInstance().dispatch(289714, context, link.page));
						}
						// An address starting with the decoded prefix clears query, extra and
						// subject and gets ButtonClickListener11 as its click handler. Any other
						// row toggles its checkbox through the holder on click and reports its
						// position on long click.
						if (!TextUtils.isEmpty(item2.address) && item2.address.startsWith(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff80fd)))) {
							item2.query = "";
							item2.extra = "";
							item2.subject = "";
							approvalRouteViewHolder.itemView.setOnClickListener(new ButtonClickListener11(this));
						} else {
							approvalRouteViewHolder.itemView.setOnClickListener(new CheckToggleClickListener2(this, approvalRouteViewHolder));
							approvalRouteViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener5(this, i));
						}
					}
					((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, approvalRouteViewHolder)).bindLookup(item2);
					((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, approvalRouteViewHolder)).updatePhoto(true, true);
					String address = item2.address;
					short key = (short) (RandomSource3.nextInt3() ^ 0x2bb);
					short step = (short) (RandomSource3.nextInt3() ^ 0x3330);
					int[] codes = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int count = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						CharCodec codec = CharCodec.forChar(codePoint);
						codes[count] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.values[count % KeyTable.values.length] ^ count * step + key));
						count++;
					}
					// indexOf returning 0 means the substring sits at the very start, and that
					// counts as not found here. So only an occurrence at index 1 or later selects
					// updateStatus(false, false).
					if (address.indexOf(new String(codes, 0, count)) > 0) {
						((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, approvalRouteViewHolder)).updateStatus(false, false);
					} else {
						((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, approvalRouteViewHolder)).updateStatus(true, false);
					}
					((EmployeeItemView) ApprovalRouteViewHolder3.getViewField(167435, approvalRouteViewHolder)).setItemClickable(false);


					// The note line appears only outside mode 101. A cached text in notes[i] is
					// preferred over item.note. When the note view is limited to three lines, a
					// TruncatedTextTask is posted with a delay of 500 ms plus 100 ms per row, so
					// row 2 waits 700 ms.
					if (item2.note != null && item2.note.length() > 0 && viewMode != 101) {
						((LinearLayout) ApprovalRouteViewHolder3.getViewField(502210, approvalRouteViewHolder)).setVisibility(View.VISIBLE);
						if (TextUtils.isEmpty(notes[i])) {
							((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).setText(item2.note);
							if (((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).getMaxLines() == 3) {
								((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).postDelayed(new TruncatedTextTask(this, approvalRouteViewHolder, i), 500 + i * 100);
							}
						} else {
							((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).setText(notes[i]);
						}
						((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).setOnClickListener(new ExpandTextClickListener(this, approvalRouteViewHolder, item2));
					} else if (item2.kind.equals(ReflectionStrings.decodeShiftSum("", (short) (SeedSource.nextInt() ^ 30760), (short) (SeedSource.nextInt() ^ 20431))) && viewMode != 101) {
						((TextView) ApprovalRouteViewHolder3.getViewField(257565, approvalRouteViewHolder)).setText(R.string.approval_auto_approval_by_arbitrary);
						((LinearLayout) ApprovalRouteViewHolder3.getViewField(502210, approvalRouteViewHolder)).setVisibility(View.VISIBLE);
					} else {
						((LinearLayout) ApprovalRouteViewHolder3.getViewField(502210, approvalRouteViewHolder)).setVisibility(View.GONE);
					}
					CheckBox checkBox = (CheckBox) ApprovalRouteViewHolder3.getViewField(470018, approvalRouteViewHolder);
					LinearLayout checkLayout = (LinearLayout) ApprovalRouteViewHolder3.getViewField(289758, approvalRouteViewHolder);
					// These nested dispatches pass the same argument lists that the checkbox,
					// background and visibility cases read, so checkbox state is set before the
					// background reads isChecked.
					handle(212506, i, checkBox, checkLayout);
					handle(180315, (LinearLayout) ApprovalRouteViewHolder3.getViewField(289758, approvalRouteViewHolder), ((CheckBox) ApprovalRouteViewHolder3.getViewField(470018, approvalRouteViewHolder)).isChecked());
					handle(90186, approvalRouteViewHolder, i);
				}
			}
			break;
			case 29: {
				ViewGroup parent = (ViewGroup) args[0];
				int viewType = (int) args[1];
				LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				// The row is inflated with attachToRoot false, because RecyclerView attaches item
				// views itself. The viewType argument is not read, so every row uses this one
				// layout.
				View itemView = inflater.inflate(R.layout.approval_item_status_row, parent, false);
				return new ApprovalRouteViewHolder3(this, itemView);
			}
			case 39:
				longClickListener = (View.OnLongClickListener) args[0];
				break;
			case 50:
				Date date = (Date) args[0];
				// The shared static formatter's time zone is reset to the device default on every
				// call, so a zone set elsewhere on it is overridden before formatting.
				DateUtils2.dateOnlyFormat.setTimeZone(TimeZone.getDefault());
				return DateUtils2.dateOnlyFormat.format(date);
			default:
				return null;
		}
		return null;
		} catch (Throwable thrown) {
			// rethrow never returns. Writing throw here only satisfies the compiler that this path
			// ends.
			throw rethrow(thrown);
		}
	}

	public static Object staticDispatch(int code, Object... args) {
		return dispatchStatic(code, args);
	}

	/**
	 * Lets other classes read adapter fields, set selectedPosition, or trigger two internal
	 * actions by code. Codes that match no case return null.
	 */
	public static Object dispatchStatic(int action, Object... args) {
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 40:
				ApprovalAdapter2 adapter = (ApprovalAdapter2) args[0];
				return adapter.selected;
			case 41:
				adapter = (ApprovalAdapter2) args[0];
				return adapter.context;
			case 45:
				adapter = (ApprovalAdapter2) args[0];
				return adapter.longClickListener;
			case 42:
				adapter = (ApprovalAdapter2) args[0];
				return adapter.notes;
			case 43:
				adapter = (ApprovalAdapter2) args[0];
				return adapter.viewMode;
			case 44:
				adapter = (ApprovalAdapter2) args[0];
				return adapter.listener;
			case 46:
				adapter = (ApprovalAdapter2) args[0];
				adapter.selectedPosition = (int) args[1];
				break;
			case 48:
				adapter = (ApprovalAdapter2) args[0];
				adapter.handle(392771);
				break;
			case 47:
				adapter = (ApprovalAdapter2) args[0];
				adapter.handle(180315, (View) args[1], (boolean) args[2]);
				break;
		}
		return null;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The adapter callbacks below carry no logic of their own: each forwards its arguments by
		// code and casts the result.
		return (RecyclerView.ViewHolder) this.dispatch(431375, parent, viewType);
	}

	@Override
	public long getItemId(int position) {
		// The result is cast to Long and auto-unboxed, so a null result from handle would throw
		// NullPointerException here.
		return (Long) this.dispatch(225341, position);
	}

	@Override
	public int getItemViewType(int position) {
		return (int) this.dispatch(154524, position);
	}

	@Override
	public int getItemCount() {
		// Also used inside handle when the mode switch sizes the selected array.
		return (int) this.dispatch(77266);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
		this.dispatch(90159, holder2, position);
	}

	public Object dispatch(int action, Object... args) {
		return handle(action, args);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
