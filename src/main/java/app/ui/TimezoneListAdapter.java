/*
 * Lists time zone entries for a TimezoneFragment and filters and highlights them by a search
 * keyword. Each entry's display text is its value, a separator and its label, built again in
 * getView and in filter. filter and reloadAll refill items from the fragment's full list and
 * notify the adapter; getView reads the fragment's current keyword to color every match.
 */
package app.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;
import java.util.Iterator;

public class TimezoneListAdapter extends ArrayAdapter<ConfigEntry2> {
    /**
     * Stored by filter; getView takes its keyword from the fragment instead.
     */
    public String searchKeyword;
    public final TimezoneFragment provider;
    /**
     * Holds the text of the row most recently bound with a keyword.
     */
    public Spannable highlightText = null;
    /**
     * The same list given to the ArrayAdapter constructor; filter and reloadAll change its
     * contents in place.
     */
    public ArrayList<ConfigEntry2> items;
    public ForegroundColorSpan mSpan;

    @Override
    public ConfigEntry2 getItem(int i) {
        // Reads the filtered list, so positions match the rows that are shown.
        return (ConfigEntry2) this.items.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View rowView;
        // Recycled rows are reused, so every text and span below has to be set again.
        if (view == null) {
            rowView = View.inflate(getContext(), R.layout.timezone_list_row, null);
        } else {
            rowView = view;
        }
        String decodeString;
        // Rows whose index is past the list are returned without being rebound.
        if (this.items.size() > 0 && this.items.size() > i) {
            ConfigEntry2 configEntry2 = (ConfigEntry2) this.items.get(i);
            if (configEntry2 != null) {
                TextView textView = (TextView) rowView.findViewById(R.id.timezone_list_text_label);
                TextView textView2 = (TextView) rowView.findViewById(R.id.timezone_list_text_gmt);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(configEntry2.value);
                // decode the obfuscated text placed between value and label
                short key = (short) (MersenneRandom.nextInt() ^ 0x7d1f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromValue((key ^ count) + codec.toValue(ch));
                    count++;
                }
                stringBuilder.append(new String(codes, 0, count));
                stringBuilder.append(configEntry2.label);
                decodeString = stringBuilder.toString();
                // SPANNABLE makes getText() return a Spannable, which the highlight step casts and
                // changes in place.
                textView.setText(decodeString, TextView.BufferType.SPANNABLE);
                textView2.setText(configEntry2.name);
                if ((String) TimezoneFragment.accessField(502390, this.provider) != null && !"".equals((String) TimezoneFragment.accessField(502390, this.provider))) {
                    ArrayList arrayList = new ArrayList();
                    // Matching is case-insensitive, and each search starts one past the previous
                    // hit, so overlaps count: "aa" in "aaa" is found at 0 and 1.
                    int indexOf = decodeString.toLowerCase().indexOf(((String) TimezoneFragment.accessField(502390, this.provider)).toLowerCase());
                    while (indexOf != -1) {
                        arrayList.add(Integer.valueOf(indexOf));
                        indexOf = decodeString.toLowerCase().indexOf(((String) TimezoneFragment.accessField(502390, this.provider)).toLowerCase(), indexOf + 1);
                    }
                    this.highlightText = (Spannable) textView.getText();
                    final Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Integer num = (Integer) it.next();
                        if (num.intValue() > -1) {
                            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the color is resolved
                            // from the theme attribute on each match.
                            this.highlightText.setSpan(
                                    new ForegroundColorSpan(
                                            ((Integer) ThemeResources.getInstance().dispatch(309028, this.provider.getActivity(), R.attr.searchKeywordOrange)).intValue()),
                                    num.intValue(),
                                    num.intValue() + ((String) TimezoneFragment.accessField(502390, this.provider)).length(),
                                    18);
                        }
                    }
                }
            }
        }
        return rowView;
    }

    public void filter(String str) {
        this.searchKeyword = str;
        this.items.clear();
        // A null or empty keyword restores the full list.
        if (str == null || "".equals(str)) {
            this.items.addAll(TimezoneFragment.getTimezoneItems(this.provider));
        } else {
            // Each entry is kept when its composite text contains the keyword in any case.
            for (ConfigEntry2 configEntry2 : (ArrayList<ConfigEntry2>) TimezoneFragment.getTimezoneItems(this.provider)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(configEntry2.value);
                // decode the obfuscated text placed between value and label
                short key = (short) (SeedSource.next() ^ 0xffffe713);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromValue(codec.toValue(ch) - (key + count));
                    count++;
                }
                stringBuilder.append(new String(codes, 0, count));
                stringBuilder.append(configEntry2.label);
                if(stringBuilder.toString().toLowerCase().contains(str.toLowerCase())) {
                    this.items.add(configEntry2);
                }
            }
        }
        ((TextView) TimezoneFragment.accessField(322125, this.provider)).setVisibility(0);
        ((TextView) TimezoneFragment.accessField(322125, this.provider)).setText(this.provider.getResources().getString(R.string.setting_calendar_timezone_search_result,new Object[]{Integer.toString(this.items.size())}));
        // Called after the count text is updated so the list and the label change together.
        notifyDataSetChanged();
    }

    public void reloadAll() {
        // Unlike filter, this leaves searchKeyword and the count label as they are.
        this.items.clear();
        this.items.addAll(TimezoneFragment.getTimezoneItems(this.provider));
        notifyDataSetChanged();
    }

    public TimezoneListAdapter(TimezoneFragment searchPanel2, Context context, int i, ArrayList<ConfigEntry2> arrayList) {
        super(context, i, arrayList);
        this.provider = searchPanel2;
        this.items = arrayList;
        // A span with the theme's search keyword color; getView builds its own spans rather than
        // using this one.
        this.mSpan = new ForegroundColorSpan(
                ThemeResources.getInstance().getIntValue(
                        R.color.search_keyword_color));
    }
}
