/*
 * Binds ApprovalData rows to a list of delegation settings. getView reuses or builds an
 * ItemViewHolder9 and themes its views through ThemeResources. It turns the item's start and end
 * texts into two localized strings with a colored span, joins three item fields into one line, and
 * shows a count of route items only when there are any. Remove and focus listeners are attached on
 * every bind.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.List;
import java.util.Locale;

public class DelegateAdapter extends ArrayAdapter<ApprovalData> {
	public Context context;
	public int layoutResId;
	/**
	 * The fragment supplies string resources, the current locale and the owner for each new
	 * holder.
	 */
	public final DelegatorListFragment owner;

	public DelegateAdapter(DelegatorListFragment owner, Context context, int layoutResourceId, List objects) {
		super(context, layoutResourceId, objects);
		this.owner = owner;
		this.context = context;
		this.layoutResId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ItemViewHolder9 holder;
		// A holder is reused only when the tag is an ItemViewHolder9. A non-null convertView with
		// another tag is kept as the view, but it gets a new holder.
		if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof ItemViewHolder9){
			holder = (ItemViewHolder9) convertView.getTag();
		} else {
			// A new view is inflated only when nothing is offered for recycling.
			if (convertView == null) 
				view = View.inflate(context, layoutResId, null);
			holder = new ItemViewHolder9(owner, null);
			holder.avatarView = ((ImageView)view.findViewById(R.id.drag_handle));
			holder.subjectView = ((TextView)view.findViewById(R.id.setting_approval_delegator_list_row_period_from));
			holder.timeView = ((TextView)view.findViewById(R.id.setting_approval_delegator_list_row_period_to));
			holder.countView = ((TextView)view.findViewById(R.id.setting_approval_delegator_list_row_delegator_info));
			holder.nameView = ((TextView)view.findViewById(R.id.setting_approval_delegator_list_row_department_info));
			holder.badgeView = ((ImageView)view.findViewById(R.id.remove_handle));
			// Text colors and icons are set once, when the holder is created, so recycled rows
			// keep them.
			holder.subjectView.setTextColor((Integer) ThemeResources.getInstance().dispatch(160954, context, R.attr.listItemHintTextColor));
			holder.timeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(592300, context, R.attr.listItemHintTextColor));
			holder.countView.setTextColor((Integer) ThemeResources.getInstance().dispatch(354094, context, R.attr.listItemMainTextColor));
			holder.nameView.setTextColor((Integer) ThemeResources.getInstance().dispatch(70822, context, R.attr.listItemMainTextColor));
			holder.avatarView.setImageResource(R.drawable.btn_mail_arrange);
			holder.badgeView.setImageResource(R.drawable.ic_sub_delete_nor);
			view.setTag(holder);
		} 

		// The background is set on every bind, so a recycled view always gets the current theme
		// color.
		view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(212458, context, R.attr.listItemBackgroundColor));
		ApprovalData item = getItem(position);
		String fromDate = item.sourceText;
		// The pattern is decoded at run time and then used as a regular expression in every
		// replaceAll below.
		String regExp = ObfuscatedStrings3.decodeWithOffset("H", (short) (RandomSource2.nextInt2() ^ 0xFFFFBDDA));
		short keyBase = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9AB8);
		short keyStep = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE52C);
		// decode the replacement string character by character
		int[] codes = new int["M".length()];
		CharCursor cursor = new CharCursor("M");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharMapper mapper = CharMapper.of(ch);
			codes[count] = mapper.fromCode(mapper.toCode(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * keyStep + keyBase));
			count++;
		}
		String replacement = new String(codes, 0, count);
		// replaceAll treats the pattern as a regex and gives $ and backslash a special meaning in
		// the replacement.
		fromDate = fromDate.replaceAll(regExp, replacement);
		String toDate = item.targetText;
		toDate = toDate.replaceAll(regExp, replacement);

		// This call comes before matched is read. Keep that order.
		item.dispatch(90136);
		// When matched, the prefix texts replace the full start and end texts that were prepared
		// above.
		if (item.matched) {
			fromDate = item.sourcePrefix.replaceAll(regExp, replacement);
			toDate = item.targetPrefix.replaceAll(regExp, replacement);
		}
		SpannableString sCommonItem0 = new SpannableString(owner.getString(R.string.setting_approval_delegate_time_from, fromDate));
		SpannableString sCommonItem1 = new SpannableString(owner.getString(R.string.setting_approval_delegate_time_until, toDate));
		Configuration config = owner.getResources().getConfiguration();
		Locale systemLocale = config.locale;
		int startIndex1;
        int endIndex1;
        int startIndex2;
        int endIndex2;
		// Locale.KOREAN has no country, so both the bare Korean language locale and Korean Korea
		// match here. In that case the span covers the first fromDate.length() characters.
		if (systemLocale.equals(Locale.KOREA) || systemLocale.equals(Locale.KOREAN)) {
			startIndex1 = 0;
			endIndex1 = fromDate.length();
			startIndex2 = 0;
			endIndex2 = toDate.length();
		} else {
			// Other locales color from a fixed offset to the end. setSpan needs start ≤ end ≤
			// length, so each formatted string must be at least 5 or 6 characters long.
			startIndex1 = 5;
			endIndex1 = sCommonItem0.length();
			startIndex2 = 6;
			endIndex2 = sCommonItem1.length();
		}
		int color = (Integer) ThemeResources.getInstance().dispatch(540796, context, R.attr.primaryBlue);
		ForegroundColorSpan span1 = new ForegroundColorSpan(color);
		sCommonItem0.setSpan(span1, startIndex1, endIndex1, 0);
		ForegroundColorSpan span2 = new ForegroundColorSpan(color);
		sCommonItem1.setSpan(span2, startIndex2, endIndex2, 0);
		holder.subjectView.setText(sCommonItem0);
		holder.timeView.setText(sCommonItem1);
		// The decoded replacement string also serves as the separator between the three fields.
		String delegatorText = item.body + replacement + item.sender + replacement + item.comment;
		holder.countView.setText(delegatorText);
		// A null or empty routeItems list hides the department line. Otherwise the count is
		// inserted as a decimal string, for example "3".
		if (item.routeItems != null && item.routeItems.size() > 0) {
			holder.nameView.setVisibility(View.VISIBLE);
			String departmentText = owner.getResources().getString(R.string.setting_approval_delegate_approver_department_settings, Integer.toString(item.routeItems.size()));
			holder.nameView.setText(departmentText);
		} else {
			holder.nameView.setVisibility(View.GONE);
		}

		// A new listener is made on every bind, so a recycled view's remove button carries the
		// position of the row now shown.
		holder.badgeView.setOnClickListener(new RemoveItemClickListener2(this, position));

		view.setOnFocusChangeListener(new FocusChangeListener(this));
		return view;
	}
}
