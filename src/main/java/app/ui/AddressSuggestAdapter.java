/*
 * Backs a dropdown of address suggestions as an ArrayAdapter over a caller-owned list of
 * ContentModel entries. Each row shows three text lines with search-term spans and carries an
 * EmailAddressInfo as its tag. Results arrive in pages of PAGE_SIZE. When getView binds the last
 * row of the loaded pages and hasMore is set, page is advanced and the listener is asked for that
 * page of the current query; the caller then feeds the rows back through appendItems. Because
 * appendItems clears the list only when page is 1, a new search needs page reset to 1 before its
 * first batch arrives.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;

import java.util.ArrayList;

public class AddressSuggestAdapter extends ArrayAdapter<ContentModel> implements Filterable {
    public static final int PAGE_SIZE = 20;
    public MessageListener listener;
    /**
     * Lower-cased copy of the constructor query, used as the highlight keyword when setKeyword
     * receives an empty value.
     */
    public String lowerQuery;
    /**
     * Number of pages loaded so far, counting from 1; getView compares it with row positions to
     * decide when to fetch more.
     */
    public int page = 1;
    public String query;
    public String keyword;

    /**
     * Same list object handed to the super constructor, so clearing or adding here changes what
     * the adapter shows.
     */
    public ArrayList<ContentModel> items;

    /**
     * Turns false once a batch shorter than PAGE_SIZE arrives, which stops further page requests
     * from getView.
     */
    public boolean hasMore = true;

    /**
     * query must be non-null, since toString is called on it.
     */
    public AddressSuggestAdapter(Context context, int textViewResourceId,
                                 ArrayList<ContentModel> objects, CharSequence query) {
        super(context, textViewResourceId, objects);
        items = objects;
        this.query = query.toString();
        this.lowerQuery = query.toString().toLowerCase();
        page = 1;
        hasMore = true;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        ListFilter mFilter = new ListFilter(this);
        return mFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated once and then reused. Every view property below is set again on
            // each bind, so a recycled row keeps nothing from its earlier entry.
            convertView = View.inflate(getContext(),
                    R.layout.simple_dropdown_item_3line, null);
        }
        convertView.setBackgroundColor((int) ThemeResources.getInstance()
                .dispatch(553672, getContext(), R.attr.listItemBackgroundColor));
        // Minimum height of 92 dp, converted to pixels with the screen density.
        convertView.setMinimumHeight((int) (92 * AppSettings.getInstance().getDensity()));
        try {
            ContentModel entry = getItem(position);
            TextView text1 = (TextView) convertView.findViewById(R.id.text1);
            // decode the obfuscated string placed between the two values
            short mask = (short) (RandomSource3.nextInt3() ^ 0x3b9d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromValue(codec.toValue(ch) - (mask ^ length));
                length++;
            }
            String separator = new String(codes, 0, length);
            text1.setText(entry.name + separator + entry.tagName);
            text1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            if (entry.highlighted) {
                text1.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(309028, getContext(), R.attr.primaryBlue));
            } else {
                text1.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(180268, getContext(), R.attr.listItemMainTextColor));
            }
            TextView text2 = (TextView) convertView.findViewById(com.lansabex.core.R.id.text2);
            // Detail and note are joined by a string decoded with a freshly drawn mask on every
            // bind.
            text2.setText(entry.detail + ObfuscatedStrings3.decodeWithMask("", (short) (6171 ^ RandomSource3.nextInt3()))
                    + entry.note);

            text2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            if (entry.highlighted) {
                text2.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(135202, getContext(), R.attr.primaryBlue));
            } else {
                text2.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(547234, getContext(), R.attr.listItemHintTextColor));
            }

            TextView text3 = (TextView) convertView.findViewById(R.id.text3);
            // Presence-status values are not shown as an address; the third line is blanked
            // instead.
            if (TextInputHelper.isPresenceStatus(entry.address)) {
                text3.setText("");
            } else {
                text3.setText(entry.address);
            }
            text3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            if (entry.highlighted) {
                text3.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(238210, getContext(), R.attr.primaryBlue));
            } else {
                text3.setTextColor((Integer) ThemeResources.getInstance()
                        .dispatch(585862, getContext(), R.attr.listItemHintTextColor));
            }

            ImageView del = (ImageView) convertView.findViewById(R.id.delete);
            // The delete icon in the layout is always hidden in this list.
            del.setVisibility(View.GONE);

            // Marks keyword matches in each line; only the first line passes the extra true flag
            // to the helper.
            SearchSpanUtil.iterateSearchSpan(text1, text1.getText().toString(), keyword, true);
            SearchSpanUtil.iterateSearchSpan(text2, text2.getText().toString(), keyword);
            SearchSpanUtil.iterateSearchSpan(text3, text3.getText().toString(), keyword);

            // The tag lets click handlers read name and address from the row view. Unlike
            // getEmailAddressInfo, it carries no tag name, detail, note or category.
            EmailAddressInfo info = new EmailAddressInfo(entry.name, entry.address, 4);
            convertView.setTag(info);

            // request the next page once the last row of the current page is shown
            if (hasMore) {
                // Example: with page 1 and PAGE_SIZE 20, binding position 19 raises page to 2 and
                // requests page 2, and position 39 would later request page 3. Page is advanced
                // before any reply arrives, so binding the same row again does not fire a second
                // request.
                if (position + 1 == page * PAGE_SIZE) {
                    page++;
                    requestPage(this.query, page);
                }
            }
            return convertView;
        } catch (Exception e) {
            // decode the obfuscated log message
            short mask = (short) (RandomSource3.nextInt3() ^ 0x4bc5);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[length] = codec.fromValue(codec.toValue(ch) - (mask + length));
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 5);
            return convertView;
        }
    }

    /**
     * Builds a fuller copy of the entry than the row tag, adding tag name, detail, note and
     * category; returns null when getItem yields null.
     */
    public EmailAddressInfo getEmailAddressInfo(int position) {
        ContentModel item = getItem(position);
        if(item != null) {
            EmailAddressInfo info = new EmailAddressInfo(item.name, item.address, 4);
            info.setTagName(item.tagName);
            info.setDetail(item.detail);
            info.setNote(item.note);
            info.setCategory(item.category);
            return info;
        }

        return null;
    }

    
    public ContentModel getEntryAt(int position) {
        ContentModel item = getItem(position);
        if (item != null) {
            return item;
        }
        return null;
    }

    private void requestPage(String query, int page) {
        // Requests only when a listener is set and the given query matches the stored one,
        // ignoring case. The listener always receives the stored spelling of the query.
        if (listener != null && query.equalsIgnoreCase(this.query)) {
            listener.onResult(this.query, page);
        }
    }
    
    public void appendItems(ArrayList<ContentModel> newItems) {
        // Page 1 means a fresh result set, so earlier rows are dropped; later pages append.
        if (this.page == 1) {
            this.items.clear();
        }

        for (int i = 0; i < newItems.size(); i++) {
            this.items.add(newItems.get(i));
        }

        // A short batch means the source is exhausted. A full batch of 20 leaves paging on, even
        // if the next page then turns out empty.
        if (newItems.size() < PAGE_SIZE) {
            this.hasMore = false;
        } else {
            this.hasMore = true;
        }

        this.notifyDataSetChanged();

    }
    
    /**
     * A null or empty keyword falls back to the lower-cased constructor query.
     */
    public void setKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            this.keyword = lowerQuery;
        } else {
            this.keyword = keyword;
        }
    }

    /**
     * These static helpers expose the private requestPage and the paging fields to other classes.
     */
    public static void callRequestPage(AddressSuggestAdapter adapter, String query, int page) {
        adapter.requestPage(query, page);
    }

    public static void setPage(AddressSuggestAdapter adapter, int page) {
        adapter.page = page;
    }

    public static void setLowerQuery(AddressSuggestAdapter adapter, String lowerQuery) {
        adapter.lowerQuery = lowerQuery;
    }

    public static int getPage(AddressSuggestAdapter adapter) {
        return adapter.page;
    }

    public static ArrayList getItems(AddressSuggestAdapter adapter) {
        return adapter.items;
    }

}
