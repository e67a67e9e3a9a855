/*
 * A RecyclerView adapter that lists rows from a data source picked at setup, with an optional
 * header view at position 0 and an optional footer row at the end. The constructor and the
 * RecyclerView callbacks all hand an int code to dispatchInternal, which picks a case by the
 * remainder of that code. The static accessField gives outside code the same style of access to a
 * few fields. Binding reads an item from either a FeedParser or a ResultRecord source and fills
 * the views of BoardViewHolder, adding keyword highlights, status badges and a selection
 * background. Font sizes are read from settings once, in the constructor.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.util.CenteredImageSpan;
import com.lansabex.mms.ui.util.DisplayFontManager;
import com.lansabex.mms.ui.view.SplitCoordinatorLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

public class BoardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Held weakly so the adapter does not keep the context alive; binding returns early once the
     * context has been collected.
     */
    public WeakReference<Context> contextRef;
    public View headerView;
    /**
     * Set by the source-selection case; only FeedParser and ResultRecord sources are read by row
     * binding, and any other type leaves the row unfilled.
     */
    public BaseAttachment dataSource;
    public int boardType;
    public String userId;
    public String categoryKey;
    /**
     * Number of data rows only; header and footer are added on top when the total is computed. It
     * is taken from the source's getStatus, or 0 when no source was found.
     */
    public int itemCount = 0;
    public boolean hasFooter;
    /**
     * Compared with the data position, after the header offset, to decide which row gets the
     * selected background; -1 matches no row.
     */
    public int selectedPosition = -1;
    public int selectedId = -1;

    public String keyword;
    public boolean highlightTitle;
    public boolean highlightBody;

    /**
     * Both font sizes come from the same settings level and are read once, so a later settings
     * change is not picked up by an existing adapter.
     */
    public int smallFontSize;
    public int largeFontSize;

    public ListCallback3 footerListener;

    @Override
    public int getItemCount() {
        // The result is cast to Integer, so the case reached must return a boxed count; a null
        // result would fail on unboxing.
        return (Integer) dispatchInternal(566554);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) dispatchInternal(624498, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatchInternal(624513, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatchInternal(6467, parent, viewType);
    }

    public BoardListAdapter(Context context, int boardType, String toDate, String userId, String categoryKey) {
        contextRef = new WeakReference<>(context);
        this.boardType = boardType;
        this.userId = userId;
        this.categoryKey = categoryKey;
        // Runs after boardType, userId and categoryKey are assigned, so any case it reaches, such
        // as source selection, can read them; moving it above those assignments would expose null
        // or zero fields.
        dispatch(605213);

        int fontSizeIndex = AppSettings.getInstance().getFontSizeLevel();
        smallFontSize = DisplayFontManager.getInstance().getPrimaryFontSize(fontSizeIndex);
        largeFontSize = DisplayFontManager.getInstance().getSubFontSize(fontSizeIndex);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    public static Object callAction(int i, Object... args) {
        return accessField(i, args);
    }

    /**
     * Static access to fields of the adapter passed as args[0]. Reads return boxed values, and the
     * one write stores args[1] as an Integer into selectedId. Codes whose remainder matches no
     * case return null.
     */
    public static Object accessField(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 42:
                return ((BoardListAdapter) args[0]).userId;
            case 43:
                return ((BoardListAdapter) args[0]).contextRef;
            case 44:
                return ((BoardListAdapter) args[0]).selectedId;
            case 45:
                return ((BoardListAdapter) args[0]).footerListener;
            case 46:
                return ((BoardListAdapter) args[0]).largeFontSize;
            case 47:
                return ((BoardListAdapter) args[0]).smallFontSize;
            case 48:
                ((BoardListAdapter) args[0]).selectedId = (Integer) args[1];
                return null;
                default:
                    return null;
        }
    }

    private Object dispatchInternal(int code, Object... args) {
        try {
        // The divisor is recomputed from RuntimeState on every call, and the case is chosen by the
        // remainder, so any two codes that differ by a multiple of the divisor reach the same
        // case.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return headerView;
            case 2:
                headerView = (View) args[0];
                // A header shifts every row down by one position, so the whole list is refreshed
                // instead of a single item.
                notifyDataSetChanged();
                return null;
            case 3:
                // Only the flag is stored; nothing is refreshed here, so the footer row appears or
                // disappears on the next refresh.
                hasFooter = (Boolean) args[0];
                return null;
            case 4:
                footerListener = (ListCallback3) args[0];
                return null;
            case 5:
                // Forwards the search text with highlighting on for both title and body.
                dispatch(553707, (String) args[0], true, true);
                return null;
            case 10: {
                // Example: 5 data rows with a header and a footer gives 5 + 1 + 1 = 7 positions.
                int count = itemCount;
                if (headerView != null) {
                    count++;
                }
                if (hasFooter) {
                    count++;
                }
                return count;
            }
            case 12: {
                // With a header, a footer and 5 rows, position 0 is the header, position 6 (count
                // 7 minus 1) is the footer, and positions 1 to 5 are items. The header check comes
                // first, so with no rows but both extras, position 0 is the header and position 1
                // the footer.
                int position = (Integer) args[0];
                if (headerView != null && position == 0) {
                    return TYPE_HEADER;
                }
                if (hasFooter && position == getItemCount() - 1) {
                    return TYPE_FOOTER;
                }
                return TYPE_ITEM;
            }
            case 27: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                Context context = null;
                BoardItem boardItem = null;
                context = contextRef.get();
                if(context==null) return null;
                // The footer is checked before the header offset is applied, because it is found
                // by adapter position, which is the last index of the total count.
                if (hasFooter && position == getItemCount() - 1) {
                    dispatchInternal(585909);
                    FooterType footerType = FooterType.DEFAULT;
                    // Fills the holder's root view, which for footers is the bare FrameLayout made
                    // when the holder is created.
                    new ViewHelper(context, footerType).dispatch(495734, (ViewGroup) holder.itemView);
                    return null;
                }
                if (headerView != null) {
                    if (position == 0) {
                        return null;
                    } else {
                        // Turns the adapter position into a data position, so adapter position 3
                        // under a header reads item 2. The header row itself needs no binding,
                        // because its holder wraps headerView directly.
                        position--;
                    }
                }

                if (holder instanceof BoardViewHolder ){
                    BoardViewHolder boardHolder = ((BoardViewHolder) holder);
                    // Read once into a local, so the type check and the item lookup both use the
                    // same source.
                    BaseAttachment dataSource = this.dataSource;
                    if (dataSource instanceof FeedParser) {
                        boardItem = (BoardItem) ((FeedParser) dataSource).dispatch(212467, position);
                        int languageType = AppSettings.getInstance().getLanguageType();

                        if (boardItem != null) {
                            // Three visibility states follow. With no drawable, all three views
                            // are hidden. With a drawable but the item's hidden flag set, only the
                            // third view is shown. Otherwise the image is set and the first two
                            // views are shown.
                            Drawable drawableObj = (Drawable) BoardManager.getInstance().invoke(495741, context, boardItem);
                            if (drawableObj == null) {
                                ((View) BoardViewHolder.getFieldView(283318, boardHolder)).setVisibility(View.GONE);
                                ((View) BoardViewHolder.getFieldView(103055, boardHolder)).setVisibility(View.GONE);
                                ((View) BoardViewHolder.getFieldView(540837, boardHolder)).setVisibility(View.GONE);
                            } else if ((Boolean) BoardManager.getInstance().invoke(315489, boardItem.hidden)) {
                                ((View) BoardViewHolder.getFieldView(283318, boardHolder)).setVisibility(View.GONE);
                                ((View) BoardViewHolder.getFieldView(103055, boardHolder)).setVisibility(View.GONE);
                                ((View) BoardViewHolder.getFieldView(540837, boardHolder)).setVisibility(View.VISIBLE);
                            } else {
                                ((ImageView) BoardViewHolder.getFieldView(399204, boardHolder)).setImageDrawable(drawableObj);
                                ((View) BoardViewHolder.getFieldView(283318, boardHolder)).setVisibility(View.VISIBLE);
                                ((View) BoardViewHolder.getFieldView(103055, boardHolder)).setVisibility(View.VISIBLE);
                                ((View) BoardViewHolder.getFieldView(540837, boardHolder)).setVisibility(View.GONE);
                            }
                            ((TextView) BoardViewHolder.getFieldView(115939, boardHolder)).setText((SpannableStringBuilder) BoardManager.getInstance().invoke(218930, context, boardItem, highlightTitle ? keyword : null));
                            ((TextView) BoardViewHolder.getFieldView(25796, boardHolder)).setText((SpannableStringBuilder) BoardManager.getInstance().invoke(611644, context, boardItem, highlightBody ? keyword : null));
                            ((TextView) BoardViewHolder.getFieldView(624540, boardHolder)).setText((String) BoardManager.getInstance().invoke(334811, boardItem.modifiedDate == null ? boardItem.createdDate : boardItem.modifiedDate,  true));
                            // Calling equals on the produced string means a null ownerTag simply
                            // yields false and hides the icon. The icon is shown only when the tag
                            // matches and the BoardManager check for userId is false.
                            if (ReflectionStrings.decodeSimple("", (short) (RandomSource2.nextInt2() ^ 0xffffa85c)).equals(boardItem.ownerTag) && !(Boolean) BoardManager.getInstance().invoke(630955, userId)) {
                                ((ImageView) BoardViewHolder.getFieldView(115885, boardHolder)).setVisibility(View.VISIBLE);
                            } else {
                                ((ImageView) BoardViewHolder.getFieldView(115885, boardHolder)).setVisibility(View.GONE);
                            }

                            boolean isComplexBoardPost = (Boolean) BoardManager.getInstance().invoke(598761, userId);
                            // Builds the separator placed between prefix and suffix. Each code
                            // point of the source is mapped through its Codec, using a key that
                            // mixes a DecodeTable entry, the key and the index, and the array is
                            // sized to the source length, one slot per character.
                            short sepKey = (short) (SystemProbe.nextInt1() ^ 0x212b);
                            int[] sepCodes = new int["".length()];
                            CharStream sepStream = new CharStream("");
                            int sepIdx = 0;
                            while (sepStream.hasNext()) {
                                int ch = sepStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                sepCodes[sepIdx] = codec.decode((DecodeTable.TABLE[sepIdx % DecodeTable.TABLE.length] ^ sepKey + sepKey + sepIdx) + offset);
                                sepIdx++;
                            }
                            String separator = new String(sepCodes, 0, sepIdx);
                            // For this kind of post, the body and date views set just above are
                            // overwritten with the prefix line and the summary text. A
                            // languageType of 1 picks the alternate prefix pair. Concatenating a
                            // null prefix or suffix puts the text "null" into the label.
                            if (isComplexBoardPost) {
                                String typePrefix = boardItem.prefix + separator + boardItem.suffix;
                                String altPrefixText = boardItem.altPrefix + separator + boardItem.altSuffix;
                                ((TextView) BoardViewHolder.getFieldView(25796, boardHolder)).setText(languageType == 1 ? altPrefixText : typePrefix);
                                ((TextView) BoardViewHolder.getFieldView(624540, boardHolder)).setText((String) BoardManager.getInstance().invoke(444227, boardItem.summary));
                            }

                            // The status badge appears only when the BoardManager check for userId
                            // passes. Its text comes from the status code, and the code then picks
                            // the colours.
                            if ((Boolean) BoardManager.getInstance().invoke(206045, userId)) {
                                ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setText((String) BoardManager.getInstance().invoke(160968, Integer.valueOf(boardItem.statusCode)));
                                ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setVisibility(View.VISIBLE);
                                if (boardItem.statusCode == 1) {
                                    TextView statusView = (TextView) BoardViewHolder.getFieldView(560157, boardHolder);
                                    // For status codes 1, 2 and 3, Resources is fetched by calling
                                    // a no-argument method, looked up by name on a class loaded by
                                    // name, with the context as receiver. The text is then set
                                    // white on a background chosen by status.
                                    Class<?> cls = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8431)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key = (short) (SeedProvider.seed() ^ 0x4381);
                                    short step = (short) (SeedProvider.seed() ^ 0x1b34);
                                    int[] nameCodes = new int["".length()];
                                    CharStream nameStream = new CharStream("");
                                    int nameIdx = 0;
                                    while (nameStream.hasNext()) {
                                        int ch = nameStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        nameCodes[nameIdx] = codec.decode((nameIdx * step ^ key) + codec.offsetOf(ch));
                                        nameIdx++;
                                    }
                                    Method m = cls.getMethod(new String(nameCodes, 0, nameIdx), paramTypes);
                                    Object result;
                                    try {
                                        m.setAccessible(true);
                                        result = m.invoke(context, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflective wrapper so the invoked method's
                                        // own exception propagates; the outer catch rethrows it
                                        // unchecked.
                                        throw e.getCause();
                                    }
                                    statusView.setTextColor(((Resources) result).getColor(R.color.header_bg_white));
                                    ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setBackgroundResource(R.drawable.background_status_accept);
                                } else if (boardItem.statusCode == 2) {
                                    TextView statusView = (TextView) BoardViewHolder.getFieldView(560157, boardHolder);
                                    Class<?> cls = Class.forName(PairDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x6c01), (short) (SlotStore.loadSeed32() ^ 0x275c)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key = (short) (SlotStore.loadSeed32() ^ 0x31a5);
                                    short step = (short) (SlotStore.loadSeed32() ^ 0x5172);
                                    int[] nameCodes = new int["".length()];
                                    CharStream nameStream = new CharStream("");
                                    int nameIdx = 0;
                                    while (nameStream.hasNext()) {
                                        int ch = nameStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        int offset = codec.offsetOf(ch);
                                        nameCodes[nameIdx] = codec.decode((DecodeTable.TABLE[nameIdx % DecodeTable.TABLE.length] ^ key + key + nameIdx * step) + offset);
                                        nameIdx++;
                                    }
                                    Method m = cls.getMethod(new String(nameCodes, 0, nameIdx), paramTypes);
                                    Object result;
                                    try {
                                        m.setAccessible(true);
                                        result = m.invoke(context, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    statusView.setTextColor(((Resources) result).getColor(R.color.header_bg_white));
                                    ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setBackgroundResource(R.drawable.background_status_inprogress);
                                } else if (boardItem.statusCode == 3) {
                                    TextView statusView = (TextView) BoardViewHolder.getFieldView(560157, boardHolder);
                                    Class<?> cls = Class.forName(ClassNameDecoder.decode("", (short) (SystemProbe.nextInt1() ^ 0x3c30)));
                                    Class[] paramTypes = new Class[0];
                                    Object[] invokeArgs = new Object[0];
                                    short key = (short) (SaltProvider.salt() ^ 0xffffbe89);
                                    int[] nameCodes = new int["".length()];
                                    CharStream nameStream = new CharStream("");
                                    int nameIdx = 0;
                                    while (nameStream.hasNext()) {
                                        int ch = nameStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        nameCodes[nameIdx] = codec.decode(codec.offsetOf(ch) - (key + key + key + nameIdx));
                                        nameIdx++;
                                    }
                                    Method m = cls.getMethod(new String(nameCodes, 0, nameIdx), paramTypes);
                                    Object result;
                                    try {
                                        m.setAccessible(true);
                                        result = m.invoke(context, invokeArgs);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    statusView.setTextColor(((Resources) result).getColor(R.color.header_bg_white));
                                    ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setBackgroundResource(R.drawable.background_status_done);
                                } else if (boardItem.statusCode == 9) {
                                    ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setTextColor(((Integer) ThemeResources.getInstance().dispatch(495730, context, R.attr.listItemHintTextColor)).intValue());
                                    ((TextView) BoardViewHolder.getFieldView(560157, boardHolder)).setBackgroundResource(R.drawable.background_status_qna);
                                }
                                // The same prefix label as above, written into the badge row's own
                                // text view, together with the summary and the item count.
                                String typePrefix = boardItem.prefix + separator + boardItem.suffix;
                                String altPrefixText = boardItem.altPrefix + separator + boardItem.altSuffix;
                                ((TextView) BoardViewHolder.getFieldView(540841, boardHolder)).setText(languageType == 1 ? altPrefixText : typePrefix);
                                ((TextView) BoardViewHolder.getFieldView(218945, boardHolder)).setText((String) BoardManager.getInstance().invoke(12881, boardItem.summary));
                                ((TextView) BoardViewHolder.getFieldView(122372, boardHolder)).setText(String.valueOf(boardItem.count));
                            }
                        }
                    } else if (dataSource instanceof ResultRecord) {
                        FormState formState = (FormState) ((ResultRecord) dataSource).dispatch(57954, position);
                        ((View) BoardViewHolder.getFieldView(386332, boardHolder)).setVisibility(View.GONE);
                        // When AuthManager already holds the state's extra key, the title is the
                        // plain body. Otherwise an appended piece of text carries an icon drawn
                        // over its last character.
                        if (AuthManager.getInstance().hasKey(formState.extra)) {
                            ((TextView) BoardViewHolder.getFieldView(115939, boardHolder)).setText(formState.body);
                        } else {
                            StringBuilder builder = new StringBuilder();
                            builder.append(formState.body).append(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x5253), (short) (SlotStore.loadSeed32() ^ 0x370a)));
                            SpannableStringBuilder builder2 = new SpannableStringBuilder(builder);
                            Drawable newIcon;
                                Class<?> cls = Class.forName(ReflectionStrings.decodeShiftXor("", (short) (RuntimeState.initCachedValue() ^ 0xfffff9db), (short) (RuntimeState.initCachedValue() ^ 0xffffe476)));
                                Class[] paramTypes = new Class[0];
                            Object[] methodArgs = new Object[0];
                                Method m = cls.getMethod(MethodNameDecoder.decode("", (short) (KeySource.nextKey() ^ 0x3ef4), (short) (KeySource.nextKey() ^ 0x7584)), paramTypes);
                                Object result;
                            try {
                                m.setAccessible(true);
                                result = m.invoke(context, methodArgs);
                            } catch (InvocationTargetException e) {

                                throw e.getCause();
                            }
                            newIcon = ((Resources) result).getDrawable(R.drawable.ic_new);


                            // Bounds are set to the drawable's intrinsic size so the span has an
                            // area to draw in; a drawable's bounds start empty.
                            newIcon.setBounds(0, 0, newIcon.getIntrinsicWidth(), newIcon.getIntrinsicHeight());
                            int length = builder.length();
                            // The span covers only the last character, from length - 1 to length.
                            // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                            // either edge is not pulled into the span.
                            builder2.setSpan(new CenteredImageSpan(newIcon), length - 1, length, 33);
                            ((TextView) BoardViewHolder.getFieldView(115939, boardHolder)).setText(builder2);
                        }

                        short patternKey = (short) (RandomSource2.nextInt2() ^ 0xffffaccd);
                        short patternShift = (short) (RandomSource2.nextInt2() ^ 0xffffaf18);
                        int[] patternCodes = new int["".length()];
                        CharStream patternStream = new CharStream("");
                        int patternIdx = 0;
                        while (patternStream.hasNext()) {
                            int ch = patternStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            patternCodes[patternIdx] = codec.decode(patternKey + patternIdx + codec.offsetOf(ch) + patternShift);
                            patternIdx++;
                        }
                        String pattern = new String(patternCodes, 0, patternIdx);
                        // A new SimpleDateFormat is built on each bind from a pattern assembled
                        // character by character, and it formats in the default locale.
                        String dateString = new SimpleDateFormat(pattern).format(formState.createdAt);
                        ((TextView) BoardViewHolder.getFieldView(25796, boardHolder)).setText(dateString);
                        ((View) BoardViewHolder.getFieldView(103055, boardHolder)).setVisibility(View.GONE);
                    }

                    // Highlighting needs both a match on the data position and an active split
                    // layout; in any other case the row's background is cleared.
                    dispatchInternal(457150, holder.itemView, selectedPosition == position && SplitCoordinatorLayout.isSplitLayout());
                }
                return null;
            }
            case 29: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (Integer) args[1];
                if (viewType == TYPE_HEADER) {
                    // The header holder wraps the single shared headerView, so only one header row
                    // can exist.
                    return new AdapterViewHolder(this, headerView);
                } else if (viewType == TYPE_FOOTER) {
                    FrameLayout layout = new FrameLayout(parent.getContext());
                    return new ItemHolder(this, layout);
                }
                // Inflated with no parent, so layout parameters on the row layout's root are not
                // applied by this call.
                View itemView = View.inflate(parent.getContext(), R.layout.board_list_row, null);
                return new BoardViewHolder(this, itemView);
            }
            case 39: {
                String text = (String) args[0];
                boolean highlightTitle = (Boolean) args[1];
                boolean highlightBody = (Boolean) args[2];
                // The stored keyword has a given substring removed. A null text would throw here,
                // before any state changes, and the full refresh is needed because every visible
                // row may change its highlighting.
                this.keyword = text.replace(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x75f6)), "");
                this.highlightTitle = highlightTitle;
                this.highlightBody = highlightBody;
                notifyDataSetChanged();
                return null;
            }
            case 40:
                // Only the index is stored; the new selection shows on rows as they are next
                // bound.
                selectedPosition = (Integer) args[0];
                return null;
            case 41: {
                // Source selection runs in a fixed order. First comes the favourite check. Next,
                // board type 2 with a passing BoardManager check on userId, then board type 2
                // alone. Finally categoryKey is compared with three strings in turn, and anything
                // else falls back to a lookup by userId. A null categoryKey would throw at the
                // first equals call.
                boolean isFavorite = (Boolean) dispatchInternal(624536);
                if (isFavorite) {
                    dataSource = (ResultRecord) ((StateHolder3) StateHolder3.getInstance(534359)).dispatch(45067);
                } else if (boardType == 2 && (Boolean) BoardManager.getInstance().invoke(405621, userId)) {
                    // The key is chosen before this branch runs, one code point per source
                    // character, each mixed with the key XOR the index.
                    Registry2 registry = (Registry2) Registry2.getInstance(244651);
                    short key = (short) (KeySource.nextKey() ^ 0x135);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int idx = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[idx] = codec.decode((key ^ idx) + codec.offsetOf(ch));
                        idx++;
                    }
                    dataSource = (FeedParser) registry.dispatch(212455, new String(codes, 0, idx));
                } else if (boardType == 2) {
                    dataSource = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(360529, DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffaad5)));
                } else {
                    String primaryCategory = ObfuscatedStrings3.decodeWithAdjust("", (short) (SystemProbe.nextInt1() ^ 0x1230));
                    if (categoryKey.equals(primaryCategory)) {
                        dataSource = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(45067, primaryCategory);
                    } else {
                        String secondaryCategory = StringUnmasker.unmask("", (short) (RandomSource2.nextInt2() ^ 0xffffa60a), (short) (RandomSource2.nextInt2() ^ 0xffff8b00));
                        if (categoryKey.equals(secondaryCategory)) {
                            dataSource = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(199579, secondaryCategory);
                        } else {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffffc622);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int idx = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[idx] = codec.decode(key + key + key + idx + codec.offsetOf(ch));
                                idx++;
                            }
                            String tertiaryCategory = new String(codes, 0, idx);
                            if (categoryKey.equals(tertiaryCategory)) {
                                dataSource = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(592297, tertiaryCategory);
                            } else {
                                dataSource = (FeedParser) ((Registry2) Registry2.getInstance(244651)).dispatch(527917, userId);
                            }
                        }
                    }
                }
                // The row count is taken from the chosen source, or 0 when the registry returned
                // null.
                itemCount = dataSource != null ? dataSource.getStatus() : 0;
                return null;
            }
            case 50:
                // Returns a Boolean that is true only when userId equals the produced string; a
                // null userId gives false.
                return CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xfffff80c)).equals(userId);
            case 51:
                // Notifies the footer listener only if one was set; with none set, nothing
                // happens.
                if (footerListener != null) {
                    footerListener.onBindLoadingFooter();
                }
                return null;
            case 52: {
                View view = (View) args[0];
                boolean selected = (Boolean) args[1];
                int attr = R.attr.selectedLightBlue;
                Context context = contextRef.get();
                // Both a selected state and a live context are needed to apply the theme colour.
                // Clearing with null removes any background drawable the row layout defined.
                if (selected && context != null) {
                    view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(186706, context, attr));
                } else {
                    view.setBackground(null);
                }
                return null;
            }
            default:
                return null;
        }
        } catch (Throwable thrown) {
            // Any Throwable, checked reflection errors included, leaves here unchanged as the
            // original exception, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so a checked
        // exception passes through unchanged; the RuntimeException return type only lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
