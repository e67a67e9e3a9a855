/*
 * Backs a RecyclerView list of history entries with a Cursor returned by MailStore.queryAddress.
 * It reads several columns per row to bind a name, a photo, a text colour and a click target.
 * Column indexes are resolved once in the constructor and reused by every later read, so the
 * cursor's columns must stay the same while the adapter lives. Each RecyclerView callback passes a
 * fixed code to handleAction, which reduces it by a runtime-derived modulus and runs one case.
 * Most cases move the shared cursor to the requested position before reading, and one case
 * re-queries and replaces the cursor.
 */
package app.ui;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class EmployeeSearchHistoryAdapter extends RecyclerView.Adapter {

    /**
     * Shared by every case of handleAction; it may be null when the query returns nothing, and it
     * is replaced on re-query.
     */
    public Cursor cursor;
    /**
     * Column positions resolved once in the constructor; they stay 0 if the query returned null.
     */
    public int titleColumnIndex, valueColumnIndex, displayColumnIndex, nameColumnIndex;
    public int keyColumnIndex;

    /**
     * Formats key and display-name strings through dispatch codes; it stays null when the
     * constructor returns early.
     */
    public ValueHolder formatter;

    public EmployeeSearchHistoryAdapter() {
        // A null cursor leaves every index at 0 and formatter null, and the count case then
        // reports 0 rows.
        cursor = ((MailStore) MailStore.getInstance(515111))
                .queryAddress("");

        if (cursor == null) {
            return;
        }

        // Positions the cursor before the column lookups; later reads move it explicitly to each
        // requested position.
        cursor.moveToFirst();

        // getColumnIndexOrThrow throws IllegalArgumentException when a named column is absent, so
        // a column mismatch fails here rather than at bind time.
        displayColumnIndex = cursor.getColumnIndexOrThrow(StringDecoderEII.unscrambleText("", (short) (KeySourceKf.nextInt() ^ 0x147e)));
        titleColumnIndex = cursor.getColumnIndexOrThrow(StringDecoderA2.decodeWithOffset("", (short) (SeedProvider.loadSeed32() ^ 1991)));
        keyColumnIndex = cursor.getColumnIndexOrThrow(KeyTable.decodeString("", (short) (KeySourceIk.nextInt() ^ 11060)));

        // Column name is decoded in place from the encoded literal.
        short seed = (short) (KeySourceKf.nextInt() ^ 0x3273);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is shifted back within its CharCodec range by twice the seed plus
            // its position, so the first character moves by 2*seed and the second by 2*seed+1.
            codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (seed + seed + count));
            count++;
        }
        valueColumnIndex = cursor.getColumnIndexOrThrow(new String(codes, 0, count));
        nameColumnIndex = cursor.getColumnIndexOrThrow(StringDecoderUII.decodeString("", (short) (KeyProvider.initCachedValue() ^ 0xffffabfd), (short) (KeyProvider.initCachedValue() ^ 0xffffcb50)));

        // The formatter is built from the string the event dispatcher returns for the app context.
        formatter = new ValueHolder((String) EventDispatcher.getInstance().dispatch(605185, MDApp.getAppContext()));
    }

    @Override
    public int getItemCount() {
        // Unboxes the case result; the count case returns 0 when there is no cursor.
        return (Integer) handleAction(57952);
    }

    @Override
    public long getItemId(int position) {
        // The long id comes from an integer column read at this position.
        return (Long) handleAction(296159, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAction(630951, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        return (RecyclerView.ViewHolder) handleAction(321929, group, viewType);
    }

    /**
     * Returns null for a code that matches no case; cases that only update views also return null.
     */
    private Object handleAction(int actionCode, Object... args) {
        Object result = null;
        // Action codes are reduced by a runtime key before being matched.
        switch (actionCode % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 1: {
                int position = (Integer) args[0];
                // Each read case moves the shared cursor first, so interleaved calls leave it at
                // the last requested position.
                cursor.moveToPosition(position);
                result = cursor.getString(valueColumnIndex);
                break;
            }
            case 2: {
                int position = (Integer) args[0];
                cursor.moveToPosition(position);
                // The key column is passed through the formatter rather than returned raw.
                result = (String) formatter.dispatch(135199, cursor.getString(keyColumnIndex));
                break;
            }
            case 3: {
                int position = (Integer) args[0];
                cursor.moveToPosition(position);
                result = cursor.getString(titleColumnIndex);
                break;
            }
            case 4: {
                SearchHistoryViewHolder2 holder = (SearchHistoryViewHolder2) args[0];
                int position = (Integer) args[1];
                // The null check covers a re-query that returned no cursor.
                Cursor current = cursor;
                if (current == null) {
                    break;
                }
                current.moveToPosition(position);
                // The title column serves as both the photo tag and the click key for this row.
                String key = cursor.getString(titleColumnIndex);
                // An empty value column selects the formatted name and content-bitmap loading; a
                // non-empty value uses the raw display name and thumbnail loading.
                if (TextUtils.isEmpty(cursor.getString(valueColumnIndex))) {
                    String displayName = cursor.getString(displayColumnIndex);
                    holder.nameView.setText((String) formatter.dispatch(405595, displayName));
                    // Only reload the photo when the view is not already showing this entry.
                    if (holder.photo.getTag() == null || !holder.photo.getTag().equals(key)) {
                        // Setting the tag before loading marks which entry the recycled view now
                        // shows, so a rebind with the same key skips a second load.
                        holder.photo.setTag(key);
                        ImageLoader loader = (ImageLoader) ImageLoader.dispatchStatic(270418);
                        int photoType = ListViewType.MODE_DEFAULT;
                        ContentBitmapBinder callback = new ContentBitmapBinder(this, key, holder);
                        loader.dispatch(334783, key, photoType, callback);
                    }
                } else {
                    String displayName = cursor.getString(displayColumnIndex);
                    holder.nameView.setText(displayName);
                    // Same tag guard as the other branch, but with the thumbnail callback and a
                    // different loader code.
                    if (holder.photo.getTag() == null || !holder.photo.getTag().equals(key)) {
                        holder.photo.setTag(key);
                        ImageLoader loader = (ImageLoader) ImageLoader.dispatchStatic(270418);
                        int photoType = ListViewType.MODE_DEFAULT;
                        ThumbnailLoadCallback callback = new ThumbnailLoadCallback(this, key, holder);
                        loader.dispatch(592302, key, photoType, callback);
                    }
                }
                String name = cursor.getString(nameColumnIndex);
                short seed = (short) (SeedProvider.loadSeed32() ^ 0x18b3);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // This shift mixes a key-table entry, cycling by position, with seed plus
                    // position.
                    codes[count] = codec.fromIndex(codec.toIndex(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ (seed + count)));
                    count++;
                }
                // A case-insensitive match on the name column picks the primary blue colour; any
                // other value gets the secondary text colour.
                if (new String(codes, 0, count).equalsIgnoreCase(name)) {
                    holder.nameView.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(328342, MDApp.getAppContext(), Integer.valueOf(R.attr.primaryBlue))).intValue());
                } else {
                    holder.nameView.setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(206020, MDApp.getAppContext(), Integer.valueOf(R.attr.listItemSubTextColor)))
                            .intValue());
                }
                // A new listener per bind replaces the one left on a recycled view, so clicks
                // always carry this row's key.
                holder.containerView.setOnClickListener(new BoardClickListener(this, key));
                break;
            }
            case 5: {
                ViewGroup group = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // attachToRoot is false because RecyclerView attaches the returned view itself;
                // group only supplies the context and layout params.
                View view = LayoutInflater.from(group.getContext())
                        .inflate(R.layout.list_layout_home_search_history_employee_item, group, false);
                result = new SearchHistoryViewHolder2(view);
                break;
            }
            case 10: {
                Cursor current = cursor;
                // An absent cursor reports an empty list instead of throwing.
                result = current == null ? 0 : current.getCount();
                break;
            }
            case 11: {
                int position = (Integer) args[0];
                cursor.moveToPosition(position);
                Cursor current = cursor;
                short seed = (short) (SeedProviderR.nextInt() ^ 0xfffff4f7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes[count] = codec.fromIndex(seed + seed + seed + count + codec.toIndex(codePoint));
                    count++;
                }
                // The int value is widened to long for the item id, and the column is looked up by
                // name on every call.
                result = (long) current.getInt(current.getColumnIndexOrThrow(new String(codes, 0, count)));
                break;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                // Casts the holder to the concrete type, then re-enters handleAction through
                // dispatch with another code.
                dispatch(225334, (SearchHistoryViewHolder2) holder, position);
                break;
            }
            case 29:
                result = (SearchHistoryViewHolder2) dispatch(540797, (ViewGroup) args[0], ((Integer) args[1]).intValue());
                break;
            case 39: {
                // Replaces the shared cursor with a fresh query; a null result leaves the list
                // empty, and notifyDataSetChanged makes RecyclerView rebind every visible row.
                Cursor refreshed = ((MailStore) MailStore.getInstance(515111)).queryAddress("");
                cursor = refreshed;
                if (refreshed != null) {
                    refreshed.moveToFirst();
                }
                notifyDataSetChanged();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int actionCode, Object... args) {
        return handleAction(actionCode, args);
    }
}
