/*
 * Binds a list of drive entries, plus an optional trailing loading row, to a RecyclerView. Callers
 * push state through setItems, setSelectionMode, setSelectedItems, setSearchQuery and
 * setShowLoadingFooter. setItems always calls notifyDataSetChanged, and the two boolean setters
 * call it only when the flag actually changes, while setSearchQuery and setSelectedItems just
 * store their value until the next bind. getItemCount and getItemViewType treat every position
 * past the item list as the footer. onBindViewHolder fills folder and file rows differently, tints
 * the search match, shows a path while searching and forwards taps to the listener.
 */
package com.lansabex.mms.ui.mailcompose.britydrive;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.ui.StringDecoder;
import app.ui.CharCodec;
import app.ui.AttachPresenter;
import app.ui.AttachmentIcons;
import app.ui.SeedProvider;
import app.ui.CodePointReader;
import app.ui.ShiftProvider;
import app.ui.KeySource;
import app.ui.MaskedStringDecoder;
import app.ui.DualKeyStringDecoder;
import app.ui.MaskSource;
import app.ui.KeyProvider;
import app.ui.OffsetSource;
import app.ui.ThemeResources;

public class BrityDriveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants. Only TYPE_LOADING gets its own layout in onCreateViewHolder; folder and
     * file rows share one row layout and differ only in how they are bound.
     */
    public static final int TYPE_FOLDER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_LOADING = 2;

    /**
     * onBindLoadingFooter fires every time the footer row is bound, not only when its holder is
     * created.
     */
    public interface OnItemActionListener {
        void onItemLongClick(BrityDriveItem item);
        void onItemClick(BrityDriveItem item);
        void onBindLoadingFooter();
    }

    public final Context context;
    public final LayoutInflater inflater;
    public final OnItemActionListener listener;
    /**
     * The adapter's own list; setItems copies entries into it, so the caller's list reference is
     * never kept.
     */
    public final ArrayList<BrityDriveItem> items = new ArrayList<>();
    /**
     * Null or empty means no search: highlightMatch returns names unchanged and no path line is
     * shown.
     */
    public String searchQuery;
    public final SimpleDateFormat dateFormat;
    public boolean selectionMode = false;
    public boolean showLoadingFooter = false;
    /**
     * Keyed by BrityDriveItem.getKey() and held by reference, so edits the caller makes appear
     * only on the next bind; null means nothing is selected.
     */
    public LinkedHashMap<String, BrityDriveItem> selectedItems;
    public final int highlightColor;

    public BrityDriveListAdapter(Context context, OnItemActionListener listener) {
        // Decode the date pattern.
        short keyA = (short) (KeySource.key() ^ 0xffffe0c6);
        short keyB = (short) (KeySource.key() ^ 0xffffc1ac);
        // Sized to the encoded length, which is enough because each code point read yields exactly
        // one output value.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[count] = codec.fromValue(codec.toValue(c) - (count * keyB ^ keyA));
            count++;
        }
        String pattern = new String(codes, 0, count);
        // Uses the default locale, so month and day names follow the device language.
        this.dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Resolved once here and reused by highlightMatch for every row.
        this.highlightColor = (Integer) ThemeResources.getInstance().dispatch(160954, context, R.attr.primaryBlue);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        // Compared first so a repeated call skips a full rebind; a real change must rebind every
        // row to show or hide checkboxes.
        if (this.selectionMode != selectionMode) {
            this.selectionMode = selectionMode;
            notifyDataSetChanged();
        }
    }

    public void setItems(ArrayList<BrityDriveItem> newItems) {
        // A null list just empties the rows; a full-data notification follows because every
        // position and view type may shift.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setSearchQuery(String searchQuery) {
        // No notification here, so visible rows keep the old highlight and path until something
        // triggers a rebind.
        this.searchQuery = searchQuery;
    }

    public void setShowLoadingFooter(boolean showLoadingFooter) {
        // Changing the flag changes getItemCount by one, hence the refresh.
        if (this.showLoadingFooter != showLoadingFooter) {
            this.showLoadingFooter = showLoadingFooter;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.brity_drive_list_row_loading, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.brity_drive_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind; it only tells the listener it is being shown, then
        // returns before any item lookup.
        if (holder instanceof LoadingHolder) {
            if (listener != null) {
                listener.onBindLoadingFooter();
            }
            return;
        }

        final BrityDriveItem item = items.get(position);
        ItemHolder h = (ItemHolder) holder;

        // The title is the item's fileId, with the search match tinted.
        h.nameView.setText(highlightMatch(item.fileId));
        h.chipView.setVisibility(View.GONE);

        boolean isSelected = false;
        if (item.isFolder()) {
            h.iconView.setImageResource(getFolderIcon(item));
            h.iconBackground.setVisibility(View.GONE);
            // A folder with a non-null mimeType shows no date; otherwise formatDate may still give
            // an empty string, and either way an empty result hides the meta line's parent
            // container.
            final String dateText = item.mimeType != null ? "" : formatDate(item.modifiedTime);
            h.metaView.setText(dateText);
            ((View) h.metaView.getParent()).setVisibility(TextUtils.isEmpty(dateText) ? View.GONE : View.VISIBLE);
            h.checkBox.setVisibility(View.GONE);
        } else {
            // File rows get an icon chosen from fileId and keep the icon background visible.
            AttachmentIcons.dispatch(302592, h.iconView, item.fileId);
            h.iconBackground.setVisibility(View.VISIBLE);
            h.metaView.setText(buildMetaText(item));
            ((View) h.metaView.getParent()).setVisibility(View.VISIBLE);
            // Selection is looked up by key on each bind because holders are recycled; folders
            // never reach this line, so they stay unselected.
            isSelected = selectedItems != null && selectedItems.containsKey(item.getKey());
            h.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            h.checkBox.setChecked(isSelected);
        }

        // Applied after both branches so a recycled holder drops a previous item's selected
        // colour.
        updateItemBackground(h.itemView, isSelected);

        // The path line appears only during a search; formatPath can still return null or an empty
        // string, and both hide it.
        final String path = TextUtils.isEmpty(searchQuery) ? null : formatPath(item);
        if (TextUtils.isEmpty(path)) {
            h.pathView.setVisibility(View.GONE);
        } else {
            h.pathView.setVisibility(View.VISIBLE);
            h.pathView.setText(path);
        }

        // Listeners are recreated per bind so they capture this row's item instead of one from a
        // previous use of the holder.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        h.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(item);
                }
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with the footer on gives 21 rows, and position 20 is the footer.
        return items.size() + (showLoadingFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= items.size()) {
            return TYPE_LOADING;
        }
        return items.get(position).isFolder() ? TYPE_FOLDER : TYPE_ITEM;
    }

    private String formatDate(long millis) {
        // Zero or negative timestamps are treated as unknown and yield an empty string, which
        // callers use to hide the date.
        return millis > 0L ? dateFormat.format(new Date(millis)) : "";
    }

    private String buildMetaText(BrityDriveItem item) {
        try {
            // Text derived from item.size; if there is no date, this text alone is returned.
            final String owner = (String) AttachPresenter.dispatchStatic(199637, item.size);
            final String date = formatDate(item.modifiedTime);
            if (TextUtils.isEmpty(date)) {
                return owner;
            }
            Object[] formatArgs = {owner, date};
            // Decode the name of the class that provides the formatting method.
            short key = (short) (MaskSource.key() ^ 0x6170);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[count] = codec.fromValue(key + count + codec.toValue(c));
                count++;
            }
            Class<?> targetClass = Class.forName(new String(codes, 0, count));
            Class<?>[] parameterTypes = {int.class, Object[].class};
            Object[] invokeArgs = {R.string.brity_drive_row_meta, formatArgs};
            Method method = targetClass.getMethod(DualKeyStringDecoder.decode("", (short) (SeedProvider.key() ^ 0x2d90),
                    (short) (SeedProvider.key() ^ 0x321a)), parameterTypes);
            Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(context, invokeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (String) result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Case-insensitive under the default locale; only the first occurrence is tinted.
     */
    private CharSequence highlightMatch(String text) {
        if (TextUtils.isEmpty(searchQuery) || TextUtils.isEmpty(text)) {
            return text;
        }

        final String lowerText = text.toLowerCase(Locale.getDefault());
        final String lowerQuery = searchQuery.toLowerCase(Locale.getDefault());
        // For example, text "Report.pdf" with query "port" gives start 2, so characters 2 to 6 are
        // coloured.
        final int start = lowerText.indexOf(lowerQuery);
        if (start < 0) {
            return text;
        }

        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(highlightColor),
                start,
                start + searchQuery.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannableStringBuilder;
    }

    /**
     * Three decoded folder types are compared in turn against item.mimeType, each mapping to its
     * own icon; any other value, null included, gets the yellow folder because equals(null) is
     * false.
     */
    public static int getFolderIcon(BrityDriveItem item) {
        // Decode the first folder type to compare against.
        short key = (short) (OffsetSource.key() ^ 0x5e6c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            // The key is added three times plus the index to each encoded code point.
            codes[count] = codec.fromValue(key + key + key + count + codec.toValue(c));
            count++;
        }
        return new String(codes, 0, count).equals(item.mimeType) ? R.drawable.ic_folder_purple : (StringDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffc807)).equals(item.mimeType) ? R.drawable.ic_folder_shared : (MaskedStringDecoder.decode("", (short) (MaskSource.key() ^ 0x6baf)).equals(item.mimeType) ? R.drawable.ic_folder_workgroup : R.drawable.ic_folder_yellow));
    }

    private void updateItemBackground(View view, boolean selected) {
        // Set on every bind, in both states, so recycled rows never keep a stale colour.
        view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(534358, context, selected ? R.attr.selectedLightBlue : R.attr.listItemBackgroundColor));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        public final CheckBox checkBox;
        public final ImageView iconView;
        public final ImageView iconBackground;
        public final TextView nameView;
        public final TextView chipView;
        public final TextView metaView;
        public final TextView pathView;

        public ItemHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.brity_drive_row_check);
            iconView = itemView.findViewById(R.id.brity_drive_row_icon);
            iconBackground = itemView.findViewById(R.id.brity_drive_row_icon_bg);
            nameView = itemView.findViewById(R.id.brity_drive_row_name);
            chipView = itemView.findViewById(R.id.brity_drive_row_chip);
            metaView = itemView.findViewById(R.id.brity_drive_row_meta);
            pathView = itemView.findViewById(R.id.brity_drive_row_path);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {

        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Stored without notification; rows show the new selection only on their next bind.
     */
    public void setSelectedItems(LinkedHashMap<String, BrityDriveItem> items) {
        this.selectedItems = items;
    }

    public static String formatPath(BrityDriveItem item) {
        // Builds a display path from ownerName. It is split on a decoded separator, a final
        // segment equal to fileId is dropped, and the remaining non-empty segments are joined with
        // backslashes.
        if (item == null || TextUtils.isEmpty(item.ownerName)) {
            return null;
        } else {
            // Decode the path separator.
            short keyA = (short) (ShiftProvider.key() ^ 0xffffccbc);
            short keyB = (short) (ShiftProvider.key() ^ 0xffffe4d1);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int decodedLength = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.forChar(c);
                codes[decodedLength] = codec.fromValue(codec.toValue(c) - (keyA + decodedLength) - keyB);
                decodedLength++;
            }
            final String[] segments = item.ownerName.split(new String(codes, 0, decodedLength));

            int count = segments.length;
            // For example, segments ["", "Team", "Docs", "a.txt"] with fileId "a.txt" give count 3
            // and the result "Team\Docs".
            if (count > 0 && segments[count - 1].equals(item.fileId)) {
                count--;
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < count; i++) {
                // Empty segments, such as the one produced by a leading separator, are skipped, so
                // no doubled or leading backslash appears.
                if (segments[i].length() != 0) {
                    if (sb.length() > 0) {
                        sb.append('\\');
                    }
                    sb.append(segments[i]);
                }
            }

            return sb.toString();
        }
    }

    // Lets a checked Throwable pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) to satisfy
        // flow analysis.
        throw (T) thrown;
    }

}
