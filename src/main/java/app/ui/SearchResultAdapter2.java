/*
 * Feeds a RecyclerView with one count header followed by a row per MenuNode, colouring the first
 * keyword match in each row's texts. Position 0 is the header, and every later position maps to
 * items at that position minus headerCount. The context captured in onCreateViewHolder is reused
 * when highlighting, so binding relies on RecyclerView creating holders first. Both the inflater
 * and the count string come from reflective calls whose class and method names are built at run
 * time.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.SoundSearcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SearchResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * rowType is 1 and headerType defaults to 0, so the two view types stay distinct unless one
     * static is reassigned.
     */
    public static int rowType = 0x01;
    public static int headerType;
    /**
     * Number of leading non-item positions, which both row binding and the count text subtract.
     */
    public static int headerCount = 1;
    public ArrayList<MenuNode> items;
    public String keyword;
    public View.OnClickListener itemClickListener;
    public Context context;

    public SearchResultAdapter2(ArrayList<MenuNode> items) {
        this.items = items;
    }

    // Routes a numbered call to the member it stands for.
    public Object dispatch(int i, Object... os) {
        // The number is reduced modulo a divisor derived from DispatchKey at run time, and os must
        // hold arguments of the types each case casts to.
        switch (i % (0x2d86ed1b ^ DispatchKey.get())) {
            case 1:
                setOnItemClickListener((View.OnClickListener) os[0]);
                return null;
            case 5:
                return getHighlightKeywordString((String) os[0]);
            case 10:
                return getItemCount();
            case 12:
                return getItemViewType((Integer) os[0]);
            case 27:
                onBindViewHolder((RecyclerView.ViewHolder) os[0], (Integer) os[1]);
                return null;
            case 29:
                return onCreateViewHolder((ViewGroup) os[0], (Integer) os[1]);
            default:
                return null;
        }
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? headerType : rowType;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, which hides the header as well; 3 items give 4 positions, header
        // included.
        return items.size() == 0 ? 0 : items.size() + headerCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored for getHighlightKeywordString, which needs it to resolve the highlight colour.
        context = parent.getContext();
        LayoutInflater inflater;
        try {
            // The inflater is looked up reflectively with names decoded at run time.
            String serviceName = StringDecoder.decode("", (short) (SeedKey.get() ^ 0x4f0a));
            Class<?> ownerClass = Class.forName(ClassNameDecoder.decodeTarget("",
                    (short) (ShiftKey.get() ^ 0xfffff884), (short) (ShiftKey.get() ^ 0xffffcbf6)));
            Class[] parameterTypes = {Class.forName(ClassNameDecoder.decodeParameterType("",
                    (short) (MaskKey.get() ^ 0xffff9d97), (short) (MaskKey.get() ^ 0xffffe6ef)))};
            Object[] arguments = {serviceName};
            Method method = ownerClass.getMethod(MethodNameDecoder.decode("", (short) (XorKey.get() ^ 0xfffff0a2),
                    (short) (XorKey.get() ^ 0xffffde3d)), parameterTypes);
            Object result;
            try {
                // Access is forced before the call, and the result is later cast to
                // LayoutInflater.
                method.setAccessible(true);
                result = method.invoke(context, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the callee's own exception reaches the outer
                // catch.
                throw e.getCause();
            }
            inflater = (LayoutInflater) result;
        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable unchecked and never returns, so this throw only
            // satisfies the compiler's flow analysis.
            throw sneakyThrow(t);
        }
        if(viewType == headerType){
            // attachToRoot is false because RecyclerView attaches the view itself.
            View view = inflater.inflate(R.layout.setting_search_list_header, parent, false);
            return new SearchCountHolder(this, view);
        }else{
            View view = inflater.inflate(R.layout.setting_search_list_row, parent, false);
            SettingSearchViewHolder holder = new SettingSearchViewHolder(this, view);
            // Each row gets the listener set before the row was created; a listener set later does
            // not reach existing holders.
            holder.itemView.setOnClickListener(itemClickListener);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vHolder, int pos) {

        if(vHolder instanceof SettingSearchViewHolder){
            // Shifts past the header, so adapter position 1 reads items index 0.
            int position = pos - headerCount;
            SettingSearchViewHolder holder = (SettingSearchViewHolder)vHolder;
            // The three dispatch numbers fetch the title text, the secondary text shown in
            // pathView and the tag string, and each cast requires a String or null back.
            String title = (String) items.get(position).dispatch(598747);
            String result = (String) items.get(position).dispatch(572992);
            SpannableStringBuilder spannableTitle = getHighlightKeywordString(title);
            holder.titleView.setText(spannableTitle, TextView.BufferType.SPANNABLE);
            // Holders are recycled, so both branches set visibility to avoid a row keeping a
            // hidden or visible path from earlier data.
            if(TextUtils.isEmpty(result)) {
                holder.pathView.setVisibility(View.GONE);
            }else {
                holder.pathView.setVisibility(View.VISIBLE);
                SpannableStringBuilder spannablePath = getHighlightKeywordString(result);
                holder.pathView.setText(spannablePath, TextView.BufferType.SPANNABLE);
            }
            // The tag is set on the whole row, so it travels with the view handed to the shared
            // click listener.
            holder.itemView.setTag((String) items.get(position).dispatch(579425));
        }else if(vHolder instanceof SearchCountHolder){
            SearchCountHolder holder = (SearchCountHolder)vHolder;
            if(getItemCount() == 0){
                holder.itemView.setVisibility(View.GONE);
            }else{
                holder.itemView.setVisibility(View.VISIBLE);
                TextView countView = holder.countView;
                Context appContext = MDApp.getAppContext();
                // The count excludes the header and so equals items.size(); for example, 5 items
                // format as "5".
                Object[] formatArgs = {String.valueOf(getItemCount() - headerCount)};
                try {
                    // The count text is fetched reflectively with names decoded at run time.
                    short key = (short) (XorKey.get() ^ 0xffff9968);
                    short step = (short) (XorKey.get() ^ 0xffff8680);
                    // Each code point of the encoded text goes through its GlyphCodec and is
                    // shifted by a KeyTable entry XORed with twice key plus length times step,
                    // since addition binds before ^. It is then mapped back, and the joined result
                    // names the class.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        codes[length] = codec.fromValue((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + key + length * step) + value);
                        length++;
                    }
                    Class<?> ownerClass = Class.forName(new String(codes, 0, length));
                    // The looked-up method takes a resource id and an argument array, matching the
                    // format arguments passed.
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] arguments = {R.string.setting_search_count, formatArgs};
                    short nameKey = (short) (MaskKey.get() ^ 0xffff8862);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Name decoding shifts by twice nameKey plus the character index, with no
                        // key table.
                        nameCodes[nameLength] = codec.fromValue(nameKey + nameKey + nameLength + codec.toValue(codePoint));
                        nameLength++;
                    }
                    Method method = ownerClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object countText;
                    try {
                        method.setAccessible(true);
                        // Invoked on the application context rather than the stored context, and
                        // the result must be a String.
                        countText = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    countView.setText((String) countText);
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }
    }

    public void setItems(ArrayList<MenuNode> newItems, String keyword) {
        // The list is refilled in place, so newItems must be a different list object, or clearing
        // would empty it before the copy.
        items.clear();
        items.addAll(newItems);
        this.keyword = keyword;
    }

    private SpannableStringBuilder getHighlightKeywordString(String text) {
        // With no keyword or no text, the text comes back unstyled.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder(text); // Original
        } else {
            // Matching ignores case by lowercasing both sides, and only the first match found is
            // coloured.
            final int start = SoundSearcher.indexOfPattern(text.toLowerCase(), keyword.toLowerCase());
            if (start == -1) {
                return new SpannableStringBuilder(text); // 하이라이트되지 않았을 경우
            }
            // The span covers keyword.length() characters from the match; if indexOfPattern
            // returns 3 for a 4-letter keyword, characters 3 to 6 are coloured and the rest is
            // appended plain.
            final int end = start + keyword.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(text.substring(0, start));
            SpannableString underline = new SpannableString(text.substring(start, end));
            // The colour comes from a theme attribute resolved with the context captured at holder
            // creation.
            int color = (int) ThemeResources.getInstance().dispatch(618052, context, R.attr.searchKeywordOrange);
            underline.setSpan(new ForegroundColorSpan(color), 0, text.substring(start, end).length(), 0);
            ssb.append(underline);
            ssb.append(text.substring(end));
            return ssb;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
