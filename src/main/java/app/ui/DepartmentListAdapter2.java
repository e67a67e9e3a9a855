/*
 * RecyclerView adapter that shows LookupCard rows in one of two holder layouts, tracks one
 * selected row and highlights search keywords in row text. The three adapter callbacks and the
 * public dispatch and static dispatchStatic entry points all route through handleAction. It
 * reduces an action code by a divisor derived from DispatchKey.value() and switches on the
 * remainder. The cases share the adapter's fields: displayMode picks the holder type and row
 * style, useShortName picks which LookupCard fields are shown, searchText drives highlighting and
 * selectedFlags records the selected position.
 */
package app.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DepartmentListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve the highlight colour from the theme attribute.
     */
    public Context context;
    /**
     * Rows are read from this list by position. selectedFlags is sized from it only in the
     * constructor, so the flag array keeps that length even if the list later changes size.
     */
    public ArrayList<LookupCard> items;
    /**
     * Assigned by the case that takes an EventCallback3, and returned to outside callers by
     * dispatchStatic.
     */
    public EventCallback3 listener;
    /**
     * When true, rows show department and email in place of company and name.
     */
    public boolean useShortName = false;
    /**
     * Keyword text for highlighting. When it is empty, the highlighting case does nothing.
     */
    public String searchText = "";
    /**
     * One flag per item. After the single-select case runs, at most one flag is true.
     */
    public boolean[] selectedFlags = null;
    /**
     * 1010 makes onCreateViewHolder build DepartmentViewHolder3. With any other value it builds
     * DepartmentViewHolder, and there 3030 shows checkboxes while other values show the icon.
     */
    public int displayMode = 1010;

    /**
     * items must be non-null because its size is read here. The first item starts selected, so the
     * first-selected lookup returns 0 until another row is chosen.
     */
    public DepartmentListAdapter2(Context context, ArrayList<LookupCard> items) {
        this.context = context;
        this.items = items;

        this.selectedFlags = new boolean[items.size()];
        if (this.items.size() > 0) {
            this.selectedFlags[0] = true;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast to a ViewHolder, so this action code has to reach a case that returns
        // one.
        return (RecyclerView.ViewHolder) handleAction(212483, parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(470001, holder, position);
    }

    /**
     * The result is cast to int, so this action code must land on a case that returns a count.
     */
    @Override public int getItemCount() { return (int) handleAction(135208); }

    /**
     * Cases that only change state break and return null. Cases that compute something return it,
     * and an unmatched remainder also returns null.
     */
    private Object handleAction(int action, Object... extras) {
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            // Expects an Integer mode, a Boolean short-name flag and a String search text in that
            // order. Unboxing a null mode or flag throws NullPointerException.
            case 3:
                this.displayMode = (int) extras[0];
                this.useShortName = (boolean) extras[1];
                this.searchText = (String)extras[2];

                break;

            case 4:
                this.listener = (EventCallback3) extras[0];
                break;

            case 10:
                // Gives 0 for a null list, so a list set to null shows no rows.
                return this.items != null ? this.items.size() : 0;

            case 27:
                // Binding path: the extras are the holder and the adapter position.
                return defaultClickHandler((RecyclerView.ViewHolder)extras[0], (int)extras[1]);

            case 29:
                ViewGroup parent = (ViewGroup) extras[0];
                // attachToRoot is false because the RecyclerView attaches row views itself. Both
                // holder types wrap this same layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.department_list_row, parent, false);

                // The holder type is fixed when the holder is created. A later displayMode change
                // only affects new holders, and binding checks the holder's type rather than the
                // mode.
                return this.displayMode == 1010 ? new DepartmentViewHolder3(this, view) : new DepartmentViewHolder(this, view);

            case 41:
                int pos = (int) extras[0];

                // Clears every flag except pos. For flags [T,F,F] and pos 2 the result is [F,F,T].
                // A pos of 5 leaves [F,F,F].
                for (int cur = 0; cur < this.selectedFlags.length; cur++) {
                    if (cur == pos) { this.selectedFlags[pos] = true; }
                    else { this.selectedFlags[cur] = false; }
                }
                break;

            case 1:
                // Returns the first selected index, or -1 if the list was empty or the last
                // selection was out of range.
                for (int cur = 0; cur < this.selectedFlags.length; cur++) {
                    if (this.selectedFlags[cur]) { return cur; }
                }
                return -1;

            case 2:
                TextView tv = (TextView) extras[0];
                // extras[0] may be null, and then only the keyword split runs.
                if (!TextUtils.isEmpty(searchText)) {
                    short patternKey = (short) (SeedSource.nextInt() ^ 0x4b1e);
                    int[] patternCodes = new int["".length()];
                    StringCursor patternCursor = new StringCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        patternCodes[patternLength] = mapper.charOf(patternKey + patternKey + patternKey + patternLength + mapper.codeOf(ch));
                        patternLength++;
                    }
                    // Matches of this pattern in searchText are replaced with the marker string,
                    // and the result is then split on that marker to get the keyword pieces.
                    // String.split treats its argument as a regular expression.
                    Pattern pattern = Pattern.compile(new String(patternCodes, 0, patternLength));
                    Matcher matcher = pattern.matcher(this.searchText);

                    String spercialCharactor = ReflectionStrings.decodeSub("", (short) (SlotStore.loadSeed32() ^ 0x2948));
                    String resultString = matcher.replaceAll(spercialCharactor);

                    String presultString[] = resultString.split(spercialCharactor);

                    if (tv != null) {
                        String orgString = tv.getText().toString();

                        if (!TextUtils.isEmpty(orgString)) {
                            SpannableStringBuilder sb = new SpannableStringBuilder(orgString);
                            int searchSize = presultString.length;
                            for (int i = 0; i < searchSize; i++) {
                                // Only the first case-insensitive occurrence of each piece is
                                // coloured. For the row "Sales Team" and the piece "team", start
                                // is 6 and end is 10. An empty piece gives start 0 and end 0, and
                                // the end > 0 check rejects it.
                                int start = orgString.toLowerCase().indexOf(presultString[i].toLowerCase());
                                int end = start + presultString[i].length();

                                // A piece missing from the text gives start -1 and is skipped.
                                if (start >= 0 && start < orgString.length()) {
                                    if (end > 0 && end <= orgString.length()) {
                                        // The colour comes from the searchKeywordOrange theme
                                        // attribute, resolved for each match.
                                        int color = (int)  ThemeResources.getInstance().dispatch(154516,context, R.attr.searchKeywordOrange);
                                        sb.setSpan(new ForegroundColorSpan(color), start, end
                                                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                            if (sb.length() > 0) {
                                tv.setText(sb);
                            }
                        }
                    }

                }
                break;
        }
        return null;
    }
    /**
     * Lets listeners and other classes reach the same action switch.
     */
    public Object dispatch(int action,Object... extras){return handleAction(action,extras);}

    /**
     * Binds the row at position. In checkbox mode the same position also indexes selectedFlags.
     */
    private Object defaultClickHandler(RecyclerView.ViewHolder holder, int position) {
        String str;

        LookupCard memberInfo = items.get(position);

        // The compact row has a single label, a pinned marker, a row click listener and a hidden
        // checkbox.
        if (holder instanceof DepartmentViewHolder3) {
            if (this.useShortName) {
                str = memberInfo.department;
            }
            else {
                str = memberInfo.company;
            }

            ((TextView)DepartmentViewHolder3.getView(315507,(DepartmentViewHolder3) holder)).setText(str);
            ((ImageView)DepartmentViewHolder3.getView(32234,(DepartmentViewHolder3) holder)).setOnClickListener(new ItemClickListener39(this, position));

            // Both branches set visibility on every bind because holders are recycled. Otherwise a
            // recycled row could keep the previous row's pinned marker.
            if (memberInfo.pinned) {
                ((ImageView)DepartmentViewHolder3.getView(289757,(DepartmentViewHolder3) holder)).setVisibility(View.VISIBLE);
            }
            else {
                ((ImageView)DepartmentViewHolder3.getView(289757,(DepartmentViewHolder3) holder)).setVisibility(View.GONE);
            }

            ((LinearLayout)DepartmentViewHolder3.getView(611656,(DepartmentViewHolder3) holder)).setOnClickListener(new RowClickListener3(this, position, memberInfo));
            ((CheckBox)DepartmentViewHolder3.getView(463537,(DepartmentViewHolder3) holder)).setVisibility(View.GONE);

            // Runs after setText, so the label passed through dispatch already holds this row's
            // text.
            dispatch(12878, (TextView)DepartmentViewHolder3.getView(315507,(DepartmentViewHolder3) holder));
        }
        else if (holder instanceof DepartmentViewHolder) {
            // Builds the label: only the name part, or the company part, a separator and the name
            // part.
            StringBuffer sb = new StringBuffer();

            short positionKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9361);
            int[] positionCodes = new int["".length()];
            StringCursor positionCursor = new StringCursor("");
            int positionLength = 0;
            while (positionCursor.hasNext()) {
                int ch = positionCursor.next();
                CharMapper mapper = CharMapper.of(ch);
                int code = mapper.codeOf(ch);
                positionCodes[positionLength] = mapper.charOf((Obfuscator.keyStream[positionLength % Obfuscator.keyStream.length] ^ positionKey + positionKey + positionLength) + code);
                positionLength++;
            }

                // A null position makes equalsIgnoreCase return false, so such members take the
                // longer label with the separator.
                if (new String(positionCodes, 0, positionLength).equalsIgnoreCase(memberInfo.position) == true) {
                    if (this.useShortName) {
                        sb.append(memberInfo.email);
                    }
                    else {
                        sb.append(memberInfo.name);
                    }
                }
                else {
                    if (this.useShortName) {
                        sb.append(memberInfo.department);
                    }
                    else {
                        sb.append(memberInfo.company);
                    }

                    // The separator text is built per character the same way as the comparison
                    // string above, with its own key.
                    short separatorKey = (short) (RandomSource2.nextInt2() ^ 0xffffb83e);
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        separatorCodes[separatorLength] = mapper.charOf(separatorKey + separatorLength + mapper.codeOf(ch));
                        separatorLength++;
                    }
                    sb.append(new String(separatorCodes, 0, separatorLength));

                    if (this.useShortName) {
                        sb.append(memberInfo.email);
                    }
                    else {
                        sb.append(memberInfo.name);
                    }
                }
            ((TextView)DepartmentViewHolder.getView(347696,(DepartmentViewHolder) holder)).setText(sb.toString());
            ((ImageView)DepartmentViewHolder.getView(231815,(DepartmentViewHolder) holder)).setVisibility(View.GONE);
            // In mode 3030 the checkbox replaces the icon and a tap goes to ItemClickListener19.
            // In any other mode the icon is shown and taps go to ItemClickListener53.
            if (this.displayMode == 3030) {
                ((CheckBox)DepartmentViewHolder.getView(386281,(DepartmentViewHolder) holder)).setVisibility(View.VISIBLE);
                ((ImageView)DepartmentViewHolder.getView(46,(DepartmentViewHolder) holder)).setVisibility(View.GONE);
                ((LinearLayout)DepartmentViewHolder.getView(630969,(DepartmentViewHolder) holder)).setOnClickListener(new ItemClickListener19(this, position, memberInfo));

                // Checked state is set in both branches on every bind so a recycled checkbox
                // mirrors selectedFlags[position].
                if (selectedFlags[position]) {
                    ((CheckBox)DepartmentViewHolder.getView(386281,(DepartmentViewHolder) holder)).setChecked(true);
                }
                else {
                    ((CheckBox)DepartmentViewHolder.getView(386281,(DepartmentViewHolder) holder)).setChecked(false);
                }
            }
            else {
                ((CheckBox)DepartmentViewHolder.getView(386281,(DepartmentViewHolder) holder)).setVisibility(View.GONE);
                ((ImageView)DepartmentViewHolder.getView(46,(DepartmentViewHolder) holder)).setVisibility(View.VISIBLE);
                ((LinearLayout)DepartmentViewHolder.getView(630969,(DepartmentViewHolder) holder)).setOnClickListener(new ItemClickListener53(this, position, memberInfo));
            }
        }

        return null;
    }

    /**
     * Static entry for callers holding only the adapter reference. extras[0] must be a
     * DepartmentListAdapter2.
     */
    public static Object dispatchStatic(int action, Object... extras) {
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            case 5:
                return ((DepartmentListAdapter2) extras[0]).listener;
            // Forwards the Integer in extras[1] to handleAction with a fixed action code.
            case 39:
                ((DepartmentListAdapter2) extras[0]).handleAction(470015, ((Integer) extras[1]).intValue());

                break;
        }
        return null;
    }
}
