/*
 * Adapts a list of DialogConfig rows for a RecyclerView in the meeting approval screen. Each row's
 * type field picks its view holder: route rows, text rows or a single editable reason row. The
 * constructor counts approval and consent routes so that binding can choose a parallel or single
 * label. The edit row keeps its text in draftText through a shared TextWatcher that is moved to
 * whichever EditText was bound last. Numbered dispatch methods expose fields and overrides to
 * other classes.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class MeetingApprovalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public ViewActionCallback3 callback = null;
	public ArrayList<DialogConfig> items = null;
	/**
	 * Number of type 1 rows with code 1; when above 1, route rows show the parallel-approval
	 * label.
	 */
	public int approvalCount;
	/**
	 * Number of type 1 rows with any other code; when above 1, the parallel-consent label is used.
	 */
	public int consentCount;
	/**
	 * The EditText that currently carries textWatcher, so the watcher can be detached before
	 * another view takes it.
	 */
	public EditText focusedEditText;
	/**
	 * Reason text kept across rebinds; it is written through dispatchStatic case 41 and restored
	 * into the edit row on each bind.
	 */
	public String draftText = "";
	public final TextWatcher textWatcher = new TextChangeWatcher2(this);
    public final MeetingApprovalFragment host;

    /**
     * The list is kept by reference, not copied. For types [1, 1, 2] with codes [1, 2, 0],
     * approvalCount becomes 1 and consentCount becomes 1.
     */
    public MeetingApprovalAdapter(MeetingApprovalFragment host, ArrayList items) {
		super();
		this.host = host;
		approvalCount = 0;
		consentCount = 0;
		this.items = items;
		for (int position = 0; position < this.items.size(); position++) {
			if (this.items.get(position).type == 1) {
				if (this.items.get(position).code == 1) approvalCount++;
				else consentCount++;
			}
		}
	}

	// Numbered entry point: the id modulo the dispatch seed selects the member.
	public Object dispatch(int id, Object... args) {
		// Setters cast args[0] to Integer or ViewActionCallback3, so a wrong argument type fails
		// with ClassCastException.
		switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 1:
				return items.get((Integer) args[0]);
			case 2:
				return draftText;
			case 3:
				approvalCount = (Integer) args[0];
				return null;
			case 4:
				consentCount = (Integer) args[0];
				return null;
			case 5:
				callback = (ViewActionCallback3) args[0];
				return null;
			case 10:
				return getItemCount();
			case 12:
				return getItemViewType((Integer) args[0]);
			case 27:
				onBindViewHolder((RecyclerView.ViewHolder) args[0], (Integer) args[1]);
				return null;
			case 29:
				return onCreateViewHolder((ViewGroup) args[0], (Integer) args[1]);
			default:
				return null;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Gets the LayoutInflater reflectively. A class, one parameter type and a method name are
		// each rebuilt character by character with their own key rule. The method is then invoked
		// on the parent's context with one decoded argument.
		try {
			Context context = parent.getContext();
			String argumentText = KeyDecoder.decode("", (short) (ServiceSeed.value() ^ 0xffffd971));
			short classKey = (short) (ReflectSeed.value() ^ 0xffffe59f);
			int[] classChars = new int["".length()];
			CharStream classReader = new CharStream("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int original = classReader.nextChar();
				Codec codec = Codec.codecFor(original);
				classChars[classLength] = codec.decode((classKey ^ classLength) + codec.offsetOf(original));
				classLength++;
			}
			Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
			Class[] parameterTypes = new Class[1];
			short typeKey = (short) (SuffixSeed.value() ^ 0x356);
			int[] typeChars = new int["".length()];
			CharStream typeReader = new CharStream("");
			int typeLength = 0;
			while (typeReader.hasNext()) {
				int original = typeReader.nextChar();
				Codec codec = Codec.codecFor(original);
				typeChars[typeLength] = codec.decode(codec.offsetOf(original) - (typeKey + typeLength));
				typeLength++;
			}
			parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
			Object[] arguments = {argumentText};
			short methodKey = (short) (LookupSeed.value() ^ 0x2f9d);
			int[] methodChars = new int["".length()];
			CharStream methodReader = new CharStream("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int original = methodReader.nextChar();
				Codec codec = Codec.codecFor(original);
				methodChars[methodLength] = codec.decode(codec.offsetOf(original) - (methodKey + methodKey + methodLength));
				methodLength++;
			}
			Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				// Unwrapping InvocationTargetException rethrows the called method's own exception
				// instead of the reflection wrapper.
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			LayoutInflater inflater = (LayoutInflater) result;
			// The view type comes from getItemViewType: 1 gets a route row, 2 and 3 share the text
			// row, and any other value gets the edit row.
			switch (viewType) {
				case 1:
					return new ApprovalRouteViewHolder(this, inflater.inflate(R.layout.schedule_meeting_approval_route_row, parent, false));
				case 2:
				case 3:
					return new ApprovalMeetingViewHolder(this, inflater.inflate(R.layout.schedule_meeting_approval_title_text_row, parent, false));
				default:
					return new ApprovalMeetingEditViewHolder(this, inflater.inflate(R.layout.schedule_meeting_approval_title_edit_row, parent, false));
			}
		} catch (Throwable thrown) {
			// Checked reflection exceptions leave unchanged and undeclared through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Binding branches on the holder's class, not on the item type, so the holder chosen in
	 * onCreateViewHolder decides which fields are filled.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		try {
			if (holder instanceof ApprovalRouteViewHolder) {
				ApprovalRouteViewHolder routeHolder = (ApprovalRouteViewHolder) holder;
				// Code 1 marks an approval route with blue styling; any other code is a consent
				// route with the approval-agree colour.
				if (items.get(position).code == 1) {
					if(approvalCount > 1)
						routeHolder.approvalTypeView.setText(R.string.schedule_meeting_approval_meeting_type_parallel_appr);
					else
						routeHolder.approvalTypeView.setText(R.string.schedule_meeting_approval_meeting_type_appr);
					routeHolder.approvalTypeView.setTextColor((int) ThemeResources.getInstance().dispatch(624490, host.getContext(), R.attr.primaryBlue));
					routeHolder.approvalTypeView.getBackground().setColorFilter((int) ThemeResources.getInstance().dispatch(193144, (Context) MeetingApprovalFragment.dispatchStatic(51737), R.color.primary_blue), PorterDuff.Mode.SRC_ATOP);
				}
				else {
					if(consentCount > 1)
						routeHolder.approvalTypeView.setText(R.string.schedule_meeting_approval_meeting_type_parallel_cons);
					else
						routeHolder.approvalTypeView.setText(R.string.schedule_meeting_approval_meeting_type_cons);
					routeHolder.approvalTypeView.setTextColor((int) ThemeResources.getInstance().dispatch(360532, host.getContext(), R.attr.approvalAgreeBlue));
					routeHolder.approvalTypeView.getBackground().setColorFilter((int) ThemeResources.getInstance().dispatch(51508, (Context) MeetingApprovalFragment.dispatchStatic(51737), R.attr.approvalAgreeBlue), PorterDuff.Mode.SRC_ATOP);
				}
				String name = (String) items.get(position).payload.dispatch(321906);
				// Names longer than 8 characters are cut: with 10 characters, the first 8 of the
				// payload string are kept and a decoded suffix is appended. The suffix key for
				// each character mixes a KeyTable entry, the key, and the index times step.
				if (name.length() > 8) {
					StringBuilder builder = new StringBuilder()
							.append(((String) items.get(position).payload.dispatch(64386)).substring(0, 8));
					short key = (short) (SuffixSeed.value() ^ 0x1c4c);
					short step = (short) (SuffixSeed.value() ^ 0x6da2);
					int[] chars = new int["".length()];
					CharStream reader = new CharStream("");
					int count = 0;
					while (reader.hasNext()) {
						int original = reader.nextChar();
						Codec codec = Codec.codecFor(original);
						int offset = codec.offsetOf(original);
						chars[count] = codec.decode((KeyTable.table[count % KeyTable.table.length] ^ key + key + count * step) + offset);
						count++;
					}
					name = builder.append(new String(chars, 0, count)).toString();
				}
				else {
					name = (String) items.get(position).payload.dispatch(502170);
				}
				routeHolder.routeNameView.setText(name);
				routeHolder.routeInfoView.setText((String) items.get(position).payload.dispatch(418475));
				// Only pending rows show the tip, and its listener captures this row's position.
				if (items.get(position).pending) {
					routeHolder.tipLayout.setVisibility(View.VISIBLE);
					routeHolder.tipLayout.setOnClickListener(new ItemClickListener12(this, position));
				}
				else {
					// INVISIBLE keeps the tip's space, so rows keep the same layout whether
					// pending or not.
					routeHolder.tipLayout.setVisibility(View.INVISIBLE);
				}
				// The item's visible flag drives the divider; GONE removes its space entirely.
				routeHolder.dividerView.setVisibility(items.get(position).visible ? View.VISIBLE : View.GONE);
			}
			else if (holder instanceof ApprovalMeetingViewHolder) {
				ApprovalMeetingViewHolder textHolder = (ApprovalMeetingViewHolder) holder;
				textHolder.titleView.setText(items.get(position).title);
				// Type 3 rows format label and detail into a time string, using the one-line
				// resource when cancelable and the two-line one otherwise; other text rows show
				// message directly.
				if (items.get(position).type == 3) {
					if (items.get(position).cancelable) {
						Context context = (Context) MeetingApprovalFragment.dispatchStatic(51737);
						// Resources are fetched by a no-argument method found by name on a
						// looked-up class and invoked on the fragment's context.
						Class<?> targetClass = Class.forName(TextDecoder.decode("", (short) (ReflectSeed.value() ^ 0xffffc5d4)));
						Method method = targetClass.getMethod(SymbolDecoder.decode("", (short) (SizeSeed.value() ^ 0x58ec)), new Class[0]);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, new Object[0]);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						textHolder.contentView.setText(((Resources) resources).getString(R.string.schedule_meeting_approval_meeting_time_content
								, new Object[] {items.get(position).label, items.get(position).detail}));
					}
					else {
						Context context = (Context) MeetingApprovalFragment.dispatchStatic(51737);
						Class<?> targetClass = Class.forName(TokenDecoder.decodePair("",
								(short) (SizeSeed.value() ^ 0x2baa), (short) (SizeSeed.value() ^ 0x37f5)));
						short base = (short) (ReflectSeed.value() ^ 0xffffc2a1);
						short shift = (short) (ReflectSeed.value() ^ 0xffffb79d);
						int[] chars = new int["".length()];
						CharStream reader = new CharStream("");
						int count = 0;
						while (reader.hasNext()) {
							int original = reader.nextChar();
							Codec codec = Codec.codecFor(original);
							chars[count] = codec.decode(codec.offsetOf(original) - (base + count) + shift);
							count++;
						}
						Method method = targetClass.getMethod(new String(chars, 0, count), new Class[0]);
						Object resources;
						try {
							method.setAccessible(true);
							resources = method.invoke(context, new Object[0]);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						textHolder.contentView.setText(((Resources) resources).getString(R.string.schedule_meeting_approval_meeting_time_content_2line
								, new Object[] {items.get(position).label, items.get(position).detail}));
					}
				}
				else {
					textHolder.contentView.setText(items.get(position).message);
				}
			}
			else if (holder instanceof ApprovalMeetingEditViewHolder) {
				ApprovalMeetingEditViewHolder editHolder = (ApprovalMeetingEditViewHolder) holder;
				// Here the Resources come from the application context rather than the fragment's.
				Context appContext = MDApp.getAppContext();
				Class<?> targetClass = Class.forName(LabelDecoder.decode("",
						(short) (ContextSeed.value() ^ 0x1689), (short) (ContextSeed.value() ^ 0x386a)));
				short base = (short) (DispatchSeed.value() ^ 0xffffee49);
				short shift = (short) (DispatchSeed.value() ^ 0xffffb578);
				int[] chars = new int["".length()];
				CharStream reader = new CharStream("");
				int count = 0;
				while (reader.hasNext()) {
					int original = reader.nextChar();
					Codec codec = Codec.codecFor(original);
					chars[count] = codec.decode(base + count + codec.offsetOf(original) + shift);
					count++;
				}
				Method method = targetClass.getMethod(new String(chars, 0, count), new Class[0]);
				Object resources;
				try {
					method.setAccessible(true);
					resources = method.invoke(appContext, new Object[0]);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
				final String input = ((Resources) resources).getString(R.string.schedule_meeting_approval_meeting_reason_over_maximum
						, new Object[] {9000});
				// The filter shows the formatted over-maximum message when input passes its limit;
				// the limit and the number in the message are separate literals.
				final ByteLengthFilter foo = new ByteLengthFilter(1500, input);
				editHolder.contentEdit.setFilters(new InputFilter[] {foo});
				// Detaching from the previous EditText stops an old view from writing into
				// draftText after it is recycled.
				if (focusedEditText != null) {
					focusedEditText.removeTextChangedListener(textWatcher);
				}
				focusedEditText = editHolder.contentEdit;
				// Removing again covers rebinding the same view, so the watcher is never attached
				// twice.
				focusedEditText.removeTextChangedListener(textWatcher);
				// The text is set only while the watcher is off, so restoring the draft is not
				// reported as a user edit. The cursor is moved to the end of the restored text.
				if (!draftText.equals(focusedEditText.getText().toString())) {
					focusedEditText.setText(draftText);
					focusedEditText.setSelection(focusedEditText.length());
				}
				// Attaching last means only the user's later typing reaches the watcher.
				focusedEditText.addTextChangedListener(textWatcher);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// This value is the viewType that onCreateViewHolder switches on.
		return items.get(position).type;
	}

	public static Object dispatchStatic(int id, Object... args) {
		ViewActionCallback3 listener = null;
		// Case 40 returns the adapter's callback. Case 41 stores args[1] as draftText and returns
		// null; every other id returns null.
		switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
			case 40:
				listener = ((MeetingApprovalAdapter) args[0]).callback;
				break;
			case 41:
				((MeetingApprovalAdapter) args[0]).draftText = (String) args[1];
				break;
			default:
				return null;
		}
		return listener;
	}

	public static ArrayList getItems(MeetingApprovalAdapter adapter) {
		// Returns the adapter's own list, so changes through it affect the displayed rows and
		// counts.
		return adapter.items;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
