/*
 * Binds ShareData rows, paired position by position with ContentModel items, into RecyclerView
 * rows. Each row shows either a content-backed contact view or a lookup row with name, address and
 * icon. The view type comes from the item when it has a contentId, and otherwise from the row's
 * timeoutMs. highlightKeyword sets query and highlightTerms together, and the text helpers read
 * highlightTerms whenever query is non-empty. Many steps reach private helpers through invoke and
 * dispatch, where the call code is reduced modulo a runtime key.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Drives the item count; binding is skipped entirely unless items has the same size.
	 */
	public ArrayList<ShareData> rows;
	public ArrayList<ContentModel> items;

	/**
	 * Changes binding: 1000 shows the delete button and skips the detail dispatch, 1002 and 1003
	 * copy the subject into the item address, and 1006 shows the receiver label.
	 */
	public int listType;
	public int limit = 2000;

	public Context context;

	public String query;
	/**
	 * Filled by highlightKeyword; an empty array when the keyword is empty.
	 */
	public String[] highlightTerms;

	/**
	 * Modes 0 and 2 pass true as the second updatePhoto flag; any other value passes false.
	 */
	public int displayMode = 0;

	public Callback4 listener;

	public void setItems(ArrayList<ContentModel> items) {
		this.items = items;
	}

	public SearchResultAdapter(Context context, int listType, ArrayList<ShareData> rows) {
		this.context = context;
		this.listType = listType;
		this.rows = rows;
	}

	/**
	 * Returns the listener of the adapter given as args[0] when the reduced code is 42, and null
	 * otherwise.
	 */
	public static Object getListener(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 42:
			return ((SearchResultAdapter) args[0]).listener;
		default:
			return null;
		}
	}

	public Object invoke(int code, Object... args) {
		return dispatch(code, args);
	}

	// the operation is selected by the code reduced with the runtime dispatch key
	public Object dispatch(int code, Object... args) {
		// The remainder of code by (0x2d86ed1b ^ DispatchKey.value()) picks the case, and
		// unmatched remainders return null. Arguments must have the cast types, or a
		// ClassCastException is thrown.
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 1:
			return isInternalAddress((String) args[0]);
		case 2:
			setLimit((Integer) args[0]);
			return null;
		case 4:
			setListener((Callback4) args[0]);
			return null;
		case 5:
			setDisplayMode((Integer) args[0]);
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
		case 39:
			highlightKeyword((String) args[0]);
			return null;
		case 40:
			setTextWithCount((TextView) args[0], (String) args[1], (Integer) args[2]);
			return null;
		case 41:
			setHighlightedText((TextView) args[0], (String) args[1], (String) args[2]);
			return null;
		case 44:
			return getReceiverTitle((Integer) args[0]);
		case 45:
			handleContextMenu((View) args[0], (Integer) args[1]);
			return null;
		case 46:
			handleChipClick((TextView) args[0], (Integer) args[1]);
			return null;
		default:
			return null;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both view types inflate the same layout; only the holder class differs.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lookup_tab_recycler_row, parent, false);
		// 3000 is what getItemViewType returns for items with a contentId; every other type gets a
		// LookupViewHolder.
		if (viewType == 3000) {
			return new ContentViewHolder(this, v);
		} else {
			return new LookupViewHolder(this, v);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// skip binding unless both lists are present and of equal size
		if (rows == null || this.items == null || rows.size() != items.size()) {
			return;
		}

		if (holder == null) {
			return;
		}
		final ShareData row = rows.get(position);
		if (holder instanceof ContentViewHolder) {

			ContentModel item = items.get(position);

			ContentViewHolder vh = (ContentViewHolder) holder;
			// A disabled row is hidden with GONE but still takes its position in the list.
			if (row.enabled == false) {
				vh.rowMainView.setVisibility(View.GONE);
			} else {
				vh.rowMainView.setVisibility(View.VISIBLE);
				vh.rowView.setVisibility(View.VISIBLE);
				if (listType != 1000) {
					row.dispatch(64389, item.detail);
				}
				if (listType == 1002 || listType == 1003) {
					// The subject is copied into the item address only when TextInputHelper does
					// not classify it as a presence status.
					if (!TextInputHelper.isPresenceStatus(row.subject)) {
						item.address = row.subject;
					}
				}
				vh.empView.bindEmployee(item, true);
				vh.empView.highlightName(query);
				
				if (displayMode == 0 || displayMode == 2) {
					vh.empView.updatePhoto(true, true);
				} else {
					vh.empView.updatePhoto(true, false);
				}
				
				vh.empView.updateStatus(true, false);
				
				if (listType == 1000) {
					vh.deleteBtn.setVisibility(View.VISIBLE);
					vh.deleteBtn.setBackgroundResource(R.drawable.ic_sub_delete_nor);
					vh.deleteBtn.setOnClickListener(new ItemClickListener7(this, position));
				} else {
					vh.deleteBtn.setVisibility(View.GONE);
				}
				// The click listener is reattached on every bind, so it always carries the
				// holder's current position.
				handleContextMenu(vh.rowView, position);
				
				// for mail receivers
				if (listType == 1006) {
					handleChipClick(vh.contText, position);
				}
				
			}
		} else if (holder instanceof LookupViewHolder) {
			LookupViewHolder vh = (LookupViewHolder) holder;
			if (row.enabled == false) {
				vh.rowMainView.setVisibility(View.GONE);
			} else {
				vh.rowMainView.setVisibility(View.VISIBLE);
				vh.rowView.setVisibility(View.VISIBLE);

				// An empty text falls back to the subject, so the name line shows the subject
				// instead of nothing.
				if (TextUtils.isEmpty(row.text)) {
					row.text = row.subject;
				}
				invoke(373445, vh.nameText, row.text, row.initials);

				// 3004 rows are groups: the name is shown with a member count, which is the number
				// of subject parts split by the computed separator. For example, a subject split
				// into 3 parts shows 3.
				if (getItemViewType(position) == 3004) {

					vh.rowView.setPadding(0, 0, 0, 0);

					vh.photo.setImageResource(R.drawable.ic_profile_group_48);
					vh.userCountText.setVisibility(View.GONE);
					// decode the separator used to count the group members
					short keyA = (short) (OffsetKey.get() ^ 0xa77);
					short keyB = (short) (OffsetKey.get() ^ 0x3d40);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int value = codec.toValue(ch);
						codes[length] = codec.fromValue((KeyTable.values[length % KeyTable.values.length] ^ keyA + keyA + length * keyB) + value);
						length++;
					}
					invoke(289750, vh.nameText, row.text, row.subject.split(new String(codes, 0, length)).length);
				
				} else {
					// The dispatched address check decides between the internal-user icon and the
					// external icon.
					if ((Boolean) invoke(289711, row.subject)) {
						vh.photo.setImageResource(R.drawable.ic_profile_user_48);
					} else {
						vh.photo.setImageResource(R.drawable.ic_profile_external_48);
					}
					vh.userCountText.setVisibility(View.GONE);
				}

				vh.emailText.setVisibility(View.VISIBLE);
				// The normalized form of the subject from TextInputHelper is the fallback string
				// used for highlight matching.
				invoke(25793, vh.emailText, row.subject, (String) TextInputHelper.invokeHelper(148085, row.subject));

				vh.deleteBtn.setVisibility(View.GONE);
				
				handleContextMenu(vh.rowView, position);

				// for mail receivers
				if (listType == 1006) {
					handleChipClick(vh.contText, position);
				}
				
				
			}
		}

	}

	@Override
	public int getItemCount() {
		// The count follows rows only; the size of items plays no part.
		return this.rows != null ? this.rows.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = 3000;
		// An item with a non-empty contentId gets type 3000. Otherwise the row's timeoutMs is
		// used, and 3000 remains when neither list covers the position.
		if (this.items != null && this.items.size() > position) {
			ContentModel content = this.items.get(position);
			if (content != null && TextUtils.isEmpty(content.contentId) != true) {
				return viewType;
			}
		}

		if (rows != null) {
			if (this.rows.size() > position) {
				ShareData row = (ShareData) this.rows.get(position);
				viewType = row.timeoutMs;
			}
		}

		return viewType;
	}

	public void setListener(Callback4 listener) {
		this.listener = listener;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public void setDisplayMode(int displayMode) {
		this.displayMode = displayMode;
	}

	// true when the address's domain is in the configured domain list
	private boolean isInternalAddress(String address) {
		boolean internal;
		if (!TextUtils.isEmpty(address)) {
			IConfigApp instance = IConfigApp.getInstance();
			String key = StringDecoder.decode("", (short) (MaskKey.get() ^ 0xffffe9fc),
					(short) (MaskKey.get() ^ 0xffff846c));
			if (instance.getValue(key) != null && !IConfigApp.getInstance().getValue(key).equals("")) {
				String[] domains = IConfigApp.getInstance().getValue(key)
						.split(TextDecoder.decode("", (short) (ShiftKey.get() ^ 0xffff940e), (short) (ShiftKey.get() ^ 0xffffff1d)));
				int at = address.lastIndexOf('@');
				if (at > -1) {
					String domain = address.substring(at);
					internal = Arrays.asList(domains).contains(domain);
				} else {
					internal = false;
				}
			} else {
				internal = false;
			}
		} else {
			internal = false;
		}
		return internal;
	}

	public void highlightKeyword(String keyword) {

		// Resetting to an empty array keeps the highlight loops valid with zero iterations.
		if (TextUtils.isEmpty(keyword)) {
			this.query = "";
			this.highlightTerms = new String[0];
			return;
		}
		this.query = keyword;
		// decode the pattern that separates the keyword into terms
		short keyA = (short) (OffsetKey.get() ^ 0x7a26);
		int[] codes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			codes[length] = codec.fromValue(keyA + keyA + length + codec.toValue(ch));
			length++;
		}
		// Every match of the computed pattern is replaced by the computed delimiter, and the
		// result is split on it, so each match becomes a term boundary. split treats the delimiter
		// as a regex and drops trailing empty strings.
		Pattern pattern = Pattern.compile(new String(codes, 0, length));
		Matcher matcher = pattern.matcher(this.query);
		short keyB = (short) (MaskKey.get() ^ 0xffffc178);
		int[] delimCodes = new int["".length()];
		CharCursor delimCursor = new CharCursor("");
		int delimLength = 0;
		while (delimCursor.hasNext()) {
			int ch = delimCursor.next();
			CharCodec codec = CharCodec.forChar(ch);
			delimCodes[delimLength] = codec.fromValue(codec.toValue(ch) - (keyB + keyB + keyB + delimLength));
			delimLength++;
		}
		String delim = new String(delimCodes, 0, delimLength);
		String dummy = matcher.replaceAll(delim);
		String[] parts = dummy.split(delim);
		this.highlightTerms = parts;
	}

	/**
	 * Appends a prefix plus count as a suffix. When the text is laid out and the end of the last
	 * visible line is below text.length() + 10, an extra prefix is added and the text is cut to
	 * make room. For example, with lineEnd 40 and a suffix of length 6, the text keeps its first
	 * 34 characters.
	 */
	private void setTextWithCount(TextView view, String text, int count) {
		if (text != null && view != null) {
			short keyA = (short) (BaseKey.get() ^ 0x3661);
			short keyB = (short) (BaseKey.get() ^ 0x5d51);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int ch = cursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				codes[length] = codec.fromValue(codec.toValue(ch) - (KeyTable.values[length % KeyTable.values.length] ^ length * keyB + keyA));
				length++;
			}
			String countPrefix = new String(codes, 0, length);
			String suffix = new StringBuilder(countPrefix).append(count).toString();
			Layout layout = view.getLayout();
			if (layout != null) {
				int lineEnd = layout.getLineEnd(view.getMaxLines() - 1);
				// shorten the text so that the suffix fits into the visible lines
				if (lineEnd < text.length() + 10) {
					short keyC = (short) (OffsetKey.get() ^ 0x261b);
					short keyD = (short) (OffsetKey.get() ^ 0x307a);
					int[] extraCodes = new int["".length()];
					CharCursor extraCursor = new CharCursor("");
					int extraLength = 0;
					while (extraCursor.hasNext()) {
						int ch = extraCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						extraCodes[extraLength] = codec.fromValue(codec.toValue(ch) - (keyC + extraLength) + keyD);
						extraLength++;
					}
					String extraPrefix = new String(extraCodes, 0, extraLength);
					suffix = new StringBuilder(extraPrefix).append(suffix).toString();
					if (lineEnd - suffix.length() > 0) {
						text = text.substring(0, lineEnd - suffix.length());
					}
				}
			}
			// The plain text is set first, then replaced below by the styled version.
			view.setText(text + suffix);
			String full = text + suffix;
			SpannableStringBuilder builder = new SpannableStringBuilder(full);
			if (!TextUtils.isEmpty(query)) {
				for (int i = 0; i < highlightTerms.length; i++) {
					// The term is searched case-insensitively in the text. If it is missing, the
					// search runs again in a normalized form of the view's full text, which
					// includes the suffix.
					int start = text.toLowerCase().indexOf(highlightTerms[i].toLowerCase());
					int end = highlightTerms[i].length() + start;
					if (start < 0) {
						String normalized = (String) TextInputHelper.invokeHelper(148085, view.getText().toString());
						if (!TextUtils.isEmpty(normalized)) {
							start = normalized.indexOf(highlightTerms[i].toLowerCase());
							end = highlightTerms[i].length() + start;
						}
					}
					// Spans are kept inside the text part and never touch the suffix. An empty
					// term gives end equal to start, so at start 0 the end > 0 check rejects it.
					if (start >= 0 && start < text.length() && end > 0 && end <= text.length()) {
						int color = (Integer) ThemeResources.getInstance().invoke(354094, context, R.attr.searchKeywordOrange);
						// 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
						// text is inserted at either edge.
						builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
					}
				}
			}
			int hintColor = (Integer) ThemeResources.getInstance().invoke(399160, context, R.attr.listItemHintTextColor);
			// Only the suffix gets the hint color and about 82 percent of the text size.
			builder.setSpan(new ForegroundColorSpan(hintColor), text.length(), (text + suffix).length(), 33);
			builder.setSpan(new RelativeSizeSpan(0.8235294F), text.length(), (text + suffix).length(), 33);
			view.setText(builder);
		}
	}

	/**
	 * Works like the matching in setTextWithCount, but the normalized fallback is supplied by the
	 * caller and there is no suffix. With an empty query the plain text is left as is.
	 */
	private void setHighlightedText(TextView view, String text, String normalized) {
		if (text != null && view != null) {
			view.setText(text);
			if (!TextUtils.isEmpty(query)) {
				SpannableStringBuilder builder = new SpannableStringBuilder(text);
				for (int i = 0; i < highlightTerms.length; i++) {
					int start = text.toLowerCase().indexOf(highlightTerms[i].toLowerCase());
					int end = highlightTerms[i].length() + start;
					if (start < 0 && !TextUtils.isEmpty(normalized)) {
						start = normalized.indexOf(highlightTerms[i].toLowerCase());
						end = highlightTerms[i].length() + start;
					}
					if (start >= 0 && start < text.length() && end > 0 && end <= text.length()) {
						int color = (Integer) ThemeResources.getInstance().invoke(553672, context, R.attr.searchKeywordOrange);
						builder.setSpan(new ForegroundColorSpan(color), start, end, 33);
					}
				}
				view.setText(builder);
			}
		}
	}

	// returns the title string id and the text color for the receiver type
	private int[] getReceiverTitle(int receiverType) {
		if (receiverType == 2) {
			return new int[]{R.string.mail_receiver_add_title_cc,
					((Integer) ThemeResources.getInstance().invoke(186706, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue()};
		}
		if (receiverType == 3) {
			return new int[]{R.string.mail_receiver_add_title_bcc,
					((Integer) ThemeResources.getInstance().invoke(469978, context, Integer.valueOf(R.attr.listItemHintTextColor))).intValue()};
		}
		return new int[]{R.string.mail_receiver_add_title_to,
				((Integer) ThemeResources.getInstance().invoke(32194, context, Integer.valueOf(R.attr.listItemMainTextColor))).intValue()};
	}

	private void handleChipClick(final TextView view, final int position) {
		view.setVisibility(View.VISIBLE);
		// The row's retryCount is passed as the receiver type; index 0 of the result is the title
		// and index 1 is the color.
		final int[] colorTitleId = (int[]) invoke(553712, rows.get(position).retryCount);
		view.setText(colorTitleId[0]);
		view.setTextColor(colorTitleId[1]);
	}

	private void handleContextMenu(View view, final int position) {
		// A new listener per bind ties the click to this position and adapter.
		view.setOnClickListener(new ItemClickListener37(this, position));
	}

	/**
	 * Same lookup as getListener: returns args[0]'s listener for a reduced code of 42, and null
	 * otherwise.
	 */
	public static Object invokeStatic(int code, Object... args) {
		switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
		case 42:
			return ((SearchResultAdapter) args[0]).listener;
		default:
			return null;
		}
	}

}
