/*
 * Drives a RecyclerView in one of two modes chosen by the constructor: an attachment list built
 * from MailInfo items, or a board thread built from a BoardItem and its children. Each adapter
 * override first checks contextRef; when it is set by the board constructor the board methods run,
 * otherwise the call becomes an integer code routed through process, whose switch reduces the code
 * modulo a runtime key. In list mode row 0 is a header and row n shows items[n-1]; in board mode
 * row 0 is a title, row 1 the BoardItem itself and row n from 2 on its child n-2. Board mode shows
 * no rows until setData has filled itemCount.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import android.text.Html;
import android.text.SpannableStringBuilder;
import java.lang.ref.WeakReference;
import org.jsoup.Jsoup;

public class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List-mode data; a null list gives zero rows in case 10 and makes case 27 bind nothing.
     */
    public ArrayList<MailInfo> items;
    public FileAttachmentListUI.OnAttachItemClickListener clickListener;
    /**
     * Stored lowercased by case 1 so the row match in case 27 is case-insensitive; an empty or
     * null argument keeps the previous keyword.
     */
    public String keyword;
    /**
     * Read once at construction from MDApp; it decides in case 27 whether each row's more button
     * is shown and clickable.
     */
    public boolean downloadSupported;
    /**
     * Created lazily on the first keyword match and then shared by every row bound afterwards.
     */
    public ForegroundColorSpan highlightSpan;

    /**
     * List-mode constructor; contextRef stays null, so every override takes the process path.
     */
    public AttachmentListAdapter(ArrayList<MailInfo> items, FileAttachmentListUI.OnAttachItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.downloadSupported = MDApp.isSupportAttachmentDownload();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Board mode is picked whenever contextRef is non-null, even when the context it points to
        // has already been collected.
        if (contextRef != null) {
            return onCreateBoardViewHolder(parent, viewType);
        }
        return (RecyclerView.ViewHolder) process(289739, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (contextRef != null) {
            onBindBoardViewHolder(holder, pos);
            return;
        }
        process(540819, holder, pos);
    }

    /**
     * Static accessor returning the clickListener of the adapter passed as args[0]; only case 2
     * after reduction does this, every other code returns null.
     */
    public static Object getClickListener(int what, Object... args) {
        // operation codes are reduced by a key supplied at runtime
        switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
            case 2:
                return ((AttachmentListAdapter) args[0]).clickListener;
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Unlike the other overrides this has no board check, so it always goes through process;
        // case 11 there turns a position into a long id.
        return (Long) process(560117, position);
    }

    @Override
    public int getItemCount() {
        if (contextRef != null) {
            return itemCount;
        }
        return (Integer) process(379852);
    }

    @Override
    public int getItemViewType(int position) {
        if (contextRef != null) {
            return getBoardItemViewType(position);
        }
        return (Integer) process(206028, position);
    }

    /**
     * Public entry for other classes; board mode goes to handleBoard, which reduces codes with a
     * key from RuntimeState instead of SwitchKey.
     */
    public Object handle(int what, Object... args) {
        if (contextRef != null) {
            return handleBoard(what, args);
        }
        return process(what, args);
    }

    private Object process(int what, Object... args) {
        // The whole switch is wrapped so that checked exceptions from the reflective calls leave
        // through rethrow unchanged.
        try {
            Object result = null;
            // operation codes are reduced by a key supplied at runtime
            switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
                case 1: {
                    String text = (String) args[0];
                    // Only a non-empty term replaces the keyword; clearing the search therefore
                    // needs a separate path.
                    if (!TextUtils.isEmpty(text)) {
                        keyword = text.toLowerCase();
                    }
                    break;
                }
                case 4: {
                    // Sums the timestamp of every item; an empty list sums to 0, and the total is
                    // formatted by the same AttachPresenter call that case 27 uses for a single
                    // row's date, placed between two decoded strings.
                    long ts = 0L;
                    for (MailInfo item : items) {
                        ts += item.timestamp;
                    }
                    String str = TextDecoder.decode("", (short) (CipherSeed.value() ^ 0x5078),
                            (short) (CipherSeed.value() ^ 0x77df));
                    result = new StringBuilder(str).append((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(ts)))
                            .append(BufferAndMathUtils.decode("", (short) (SwitchKey.value() ^ 0xffffd201),
                                    (short) (SwitchKey.value() ^ 0xffffb04b)))
                            .toString();
                    break;
                }
                case 10: {
                    ArrayList<MailInfo> list = items;
                    // One extra row for the header, so 3 items give 4 rows; a null list gives 0,
                    // which also drops the header.
                    result = list != null ? list.size() + 1 : 0;
                    break;
                }
                case 11:
                    // Widens the position to a long, so each row's id equals its position.
                    result = (long) ((Integer) args[0]).intValue();
                    break;
                case 12:
                    // The view type equals the position, so only position 0 gets type 0 and thus
                    // the header layout in case 29.
                    result = ((Integer) args[0]).intValue();
                    break;
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int pos = (Integer) args[1];
                    // Failures while binding are printed and swallowed, so a bad row is left
                    // partly filled instead of crashing the list.
                    try {
                        ArrayList<MailInfo> list = items;
                        // Without a list nothing is bound, and neither the header nor the row
                        // views are touched.
                        if (list == null) break;
                        if (holder instanceof AttachViewHolder) {
                            AttachViewHolder h = (AttachViewHolder) holder;
                            // The header's count view is fetched through the holder's static
                            // dispatch rather than a field.
                            TextView countView = (TextView) AttachViewHolder.dispatch(38629, h);
                            Context appContext = MDApp.getAppContext();
                            // the resources are obtained through a reflective call on the application context
                            Class<?> contextClass = Class.forName(StringCipher.decode("",
                                    (short) (SwitchKey.value() ^ 0xffffe139), (short) (SwitchKey.value() ^ 0xffff8822)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            short key = (short) (MarkerSeed.value() ^ 0x4c99);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int n = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                // Each code point of the method name is shifted by twice the key
                                // plus its index, e.g. index 2 with key k adds 2k + 2.
                                codes[n] = codec.fromValue(key + key + n + codec.toValue(codePoint));
                                n++;
                            }
                            String methodName = new String(codes, 0, n);
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(appContext, invokeArgs);
                            } catch (InvocationTargetException ex) {
                                // Unwrapping the InvocationTargetException lets the invoked
                                // method's own exception reach the catch below instead of the
                                // reflective wrapper.
                                throw ex.getCause();
                            }
                            // The count shown is items.size(), not the row count, so 3 items
                            // display 3 even though case 10 reports 4 rows.
                            countView.setText(((Resources) resources)
                                    .getString(R.string.attach_count, Integer.valueOf(items.size())));
                            ((TextView) AttachViewHolder.dispatch(598778, h)).setText((String) process(289714));
                            break;
                        }
                        if (!(holder instanceof FileViewHolder2)) break;
                        FileViewHolder2 h = (FileViewHolder2) holder;
                        // Row positions are shifted by one for the header, so position 1 binds
                        // items[0] and position 3 binds items[2].
                        MailInfo item = list.get(pos - 1);
                        if (item == null) break;
                        String p = item.path;
                        // A null path is shown as empty text and skips the shortening loop.
                        if (p == null) {
                            p = "";
                        } else {
                            // shortens the name while it still contains the marker
                            while (true) {
                                // The marker is rebuilt on every pass; the loop ends once the
                                // marker is gone or the name is 3 characters or fewer, which also
                                // stops it if the shortening call no longer changes the text.
                                short key = (short) (MarkerSeed.value() ^ 0x2375);
                                int[] codes = new int["".length()];
                                CodePointIterator iterator = new CodePointIterator("");
                                int n = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                                    codes[n] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + n));
                                    n++;
                                }
                                String marker = new String(codes, 0, n);
                                if (p.contains(marker) && p.length() > 3) {
                                    p = (String) AttachPresenter.dispatchStatic(276888, p);
                                    continue;
                                }
                                break;
                            }
                        }
                        ((TextView) FileViewHolder2.dispatch(405638, h)).setText("");
                        ((TextView) FileViewHolder2.dispatch(405638, h)).append(p);
                        if (!TextUtils.isEmpty(keyword)) {
                            // Only the first match is highlighted; for example p "Report.PDF" with
                            // keyword "pdf" gives idx 7 and a span over characters 7 to 10.
                            int idx = p.toLowerCase().indexOf(keyword);
                            if (idx > -1) {
                                if (highlightSpan == null) {
                                    // The highlight color is resolved from the theme attribute
                                    // once, using the context of the first row that matched.
                                    int color = (Integer) ThemeResources.getInstance()
                                            .handle(6442, ((TextView) FileViewHolder2.dispatch(405638, h)).getContext(),
                                                    R.attr.searchKeywordOrange);
                                    highlightSpan = new ForegroundColorSpan(color);
                                }
                                Spannable str = (Spannable) ((TextView) FileViewHolder2.dispatch(405638, h)).getText();
                                str.setSpan(highlightSpan, idx, keyword.length() + idx, 0);
                            }
                        }
                        // The icon is chosen from the full item path, not the shortened text shown
                        // in the row.
                        AttachmentIcons.dispatch(302592, (ImageView) FileViewHolder2.dispatch(103009, h), item.path);
                        ((TextView) FileViewHolder2.dispatch(90177, h))
                                .setText((String) AttachPresenter.dispatchStatic(199637, Long.valueOf(item.timestamp)));
                        // Both listeners capture the position and item at bind time, so they act
                        // on the item this row showed when it was bound.
                        h.itemView.setOnClickListener(new AttachmentClickListener2(this, pos, item));
                        if (downloadSupported) {
                            h.moreView.setVisibility(View.VISIBLE);
                            h.moreView.setOnClickListener(new AttachItemClickListener3(this, pos, item));
                        } else {
                            // Hiding the button here also resets rows that were recycled from a
                            // state where it was visible.
                            h.moreView.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 29: {
                    ViewGroup parent = (ViewGroup) args[0];
                    int viewType = (Integer) args[1];
                    // Type 0 inflates the header layout; every other view type inflates a normal
                    // attachment row.
                    if (viewType == 0) {
                        View headerView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.attachment_list_header, parent, false);
                        result = new AttachViewHolder(headerView);
                    } else {
                        View itemView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.mail_write_attachment_list_row, parent, false);
                        result = new FileViewHolder2(itemView);
                    }
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing it as a throw satisfies the compiler that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final int TYPE_TITLE = 0;

    public static final int TYPE_ITEM = 1;

    /**
     * Weak so that the adapter does not keep the context alive; once the context is collected,
     * board binding returns without touching the row.
     */
    public WeakReference<Context> contextRef;

    /**
     * The parent board entry shown in the title row and in row 1; its children fill rows 2 onward.
     */
    public BoardItem dataSource;

    /**
     * Stays 0 until setData runs, so a new board adapter reports no rows at first.
     */
    public int itemCount = 0;

    public ItemClickListener55 listener;

    /**
     * Board-mode constructor; setting contextRef is what switches every override to the board
     * methods.
     */
    public AttachmentListAdapter(Context ctx, BoardItem item, ItemClickListener55 listener) {
        this.contextRef = new WeakReference<>(ctx);
        this.dataSource = item;
        this.listener = listener;
    }

    /**
     * A null dataSource leaves itemCount unchanged; for example 3 children give 5 rows.
     */
    void setData() {
        if (dataSource != null) {
            itemCount = dataSource.children.size() + 2; // children plus title row plus the item itself
        }
    }

    /**
     * Static accessor for the listener of the adapter in args[0]; it uses the RuntimeState key,
     * unlike getClickListener, and other codes return null.
     */
    public static Object getListener(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: // getListener
                return ((AttachmentListAdapter) args[0]).listener;
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int getBoardItemViewType(int position) {
        // the first row (title) uses view type 1, every other row view type 0
        return (position == 0 ? 1 : 0);
    }

    /**
     * View type 1 (position 0 from getBoardItemViewType) inflates the title row; any other type
     * inflates a comment row.
     */
    private RecyclerView.ViewHolder onCreateBoardViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
 View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cmt_title_row, parent, false);
            holder = new QnaViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cmt_list_row, parent, false);
            holder = new AttachmentViewHolder2(view);
        }
        return holder;
    }

    private void onBindBoardViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Wrapped as a whole so that the reflective lookups' checked exceptions surface through
        // sneakyThrow.
        try {
            Context ctx = contextRef.get();
            // A collected context means nothing is bound for this row.
            if (ctx == null) {
                return;
            }
            if (holder instanceof QnaViewHolder) {
                QnaViewHolder viewHolder = (QnaViewHolder)holder;
                ((TextView) QnaViewHolder.dispatchViewAccess(618094, viewHolder)).setText((SpannableStringBuilder)
                        BoardManager.getInstance().dispatch(566582, ((TextView) QnaViewHolder.dispatchViewAccess(618094, viewHolder)).getContext(), dataSource, null));
                String iconCode = dataSource.iconCode;
                short flagSeed = (short) (FlagSeed.value() ^ 0x77c6);
                int[] flagCodes = new int["".length()];
                CodePointReader flagReader = new CodePointReader("");
                int flagLength = 0;
                while (flagReader.hasMore()) {
                    int codePoint = flagReader.nextCodePoint();
                    GlyphMap map = GlyphMap.of(codePoint);
                    // Each code point is shifted by (seed XOR index); the icon is shown only when
                    // iconCode equals the resulting string exactly, and a null iconCode hides it.
                    flagCodes[flagLength] = map.fromCode((flagSeed ^ flagLength) + map.toCode(codePoint));
                    flagLength++;
                }
                if (new String(flagCodes, 0, flagLength).equals(iconCode)) {
                    ((ImageView) QnaViewHolder.dispatchViewAccess(45067, viewHolder)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) QnaViewHolder.dispatchViewAccess(45067, viewHolder)).setVisibility(View.GONE);
                }
                String badgeCode = dataSource.badgeCode;
                short badgeSeed = (short) (LabelSeed.value() ^ 0x601a);
                int[] badgeCodes = new int["".length()];
                CodePointReader badgeReader = new CodePointReader("");
                int badgeLength = 0;
                while (badgeReader.hasMore()) {
                    int codePoint = badgeReader.nextCodePoint();
                    GlyphMap map = GlyphMap.of(codePoint);
                    // Here each code point is reduced by seed plus its index; a badgeCode equal to
                    // the result shows the badge, anything else hides it.
                    badgeCodes[badgeLength] = map.fromCode(map.toCode(codePoint) - (badgeSeed + badgeLength));
                    badgeLength++;
                }
                if (new String(badgeCodes, 0, badgeLength).equals(badgeCode)) {
                    ((ImageView) QnaViewHolder.dispatchViewAccess(515084, viewHolder)).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) QnaViewHolder.dispatchViewAccess(515084, viewHolder)).setVisibility(View.GONE);
                }
                ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setText((String)BoardManager.getInstance()
                        .dispatch(354108, Integer.valueOf(dataSource.status)));
                // the context's resources are obtained through a reflective call
                if ("1".equals(dataSource.status)) {
                    TextView view = (TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder);
                    Class<?> c = Class.forName(ClassNameCodec.decode("",
                            (short) (TypeSeed.value() ^ 0xffffbe4e)));
                    Class[] cs = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = c.getMethod(MethodNameCodec.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffc8da), (short) (RuntimeState.initCachedValue() ^ 0xffffcd19)), cs);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the weakly held context fetched at the top, not
                        // on the application context.
                        resources = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.setTextColor(((Resources) resources).getColor(R.color.header_bg_white));
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_accept);
                } else if ("2".equals(dataSource.status)) {
                    TextView view = (TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder);
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffef7a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
                        // The class name is rebuilt by adding three times the seed plus the index
                        // to each code point.
                        codes[length] = map.fromCode(seed + seed + seed + length + map.toCode(codePoint));
                        length++;
                    }
                    Class<?> c = Class.forName(new String(codes, 0, length));
                    Class[] cs = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method method = c.getMethod(MemberNameCodec.decode("",
                            (short) (StatusSeed.value() ^ 0x7645)), cs);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.setTextColor(((Resources) resources).getColor(R.color.header_bg_white));
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_inprogress);
                } else if ("3".equals(dataSource.status)) {
                    TextView view = (TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder);
                    short seed = (short) (StatusSeed.value() ^ 0x25c2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toCode(codePoint);
                        // Each code point gets a table entry chosen by index modulo the table
                        // length, combined with the seed before adding; the table wraps for names
                        // longer than itself.
                        codes[length] = map.fromCode((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    Class<?> c = Class.forName(new String(codes, 0, length));
                    Class[] cs = new Class[0];
                    Object[] noArgs = new Object[0];
                    short nameSeed = (short) (MemberSeed.value() ^ 0x7650);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasMore()) {
                        int codePoint = nameReader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
                        // The method name adds the seed plus the index to each code point.
                        nameCodes[nameLength] = map.fromCode(nameSeed + nameLength + map.toCode(codePoint));
                        nameLength++;
                    }
                    Method method = c.getMethod(new String(nameCodes, 0, nameLength), cs);
                    Object resources;
                    try {
                        method.setAccessible(true);
                        resources = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.setTextColor(((Resources) resources).getColor(R.color.header_bg_white));
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_done);
                } else if ("9".equals(dataSource.status)) {
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(405598, ctx, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_qna);
                }
            } else if (holder instanceof AttachmentViewHolder2) {
                // Row 1 is the parent itself and later rows are children, so position 4 binds
                // children.get(2).
                BoardItem item = (position == 1 ? dataSource :
                        dataSource.children.get(position - 2));
                AttachmentViewHolder2 viewHolder = (AttachmentViewHolder2)holder;
                // The parent's own row hides two views and always uses the "me" label instead of
                // checking the writer type.
                if (position == 1) {
                    ((View) AttachmentViewHolder2.dispatchViewAccess(579467, viewHolder)).setVisibility(View.GONE);
                    ((TextView) AttachmentViewHolder2.dispatchViewAccess(373452, viewHolder)).setText(R.string.qna_cmt_type_me);
                    ((ImageView) AttachmentViewHolder2.dispatchViewAccess(6439, viewHolder)).setVisibility(View.GONE);
                } else {
                    ((View) AttachmentViewHolder2.dispatchViewAccess(579467, viewHolder)).setVisibility(View.VISIBLE);
                    short seed = (short) (LabelSeed.value() ^ 0x325c);
                    short step = (short) (LabelSeed.value() ^ 0x6965);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
                        // Each code point is shifted by (index times step) XOR seed; the writer
                        // type is matched against the result ignoring case.
                        codes[length] = map.fromCode((length * step ^ seed) + map.toCode(codePoint));
                        length++;
                    }
                    if (new String(codes, 0, length).equalsIgnoreCase(item.writerType)) {
                        ((TextView) AttachmentViewHolder2.dispatchViewAccess(373452, viewHolder)).setText(R.string.qna_cmt_type_admin);
                    } else {
                        ((TextView) AttachmentViewHolder2.dispatchViewAccess(373452, viewHolder)).setText(R.string.qna_cmt_type_user);
                    }
                    // The extra icon appears only for items that carry at least one task.
                    if (item.tasks.size() > 0) {
                        ((ImageView) AttachmentViewHolder2.dispatchViewAccess(6439, viewHolder)).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) AttachmentViewHolder2.dispatchViewAccess(6439, viewHolder)).setVisibility(View.GONE);
                    }
                }
                String date = "";
                // The modified date is preferred; the created date is used only when the modified
                // date is null or formats to empty text.
                if (item.modifiedDate != null) {
                    date = (String) BoardManager.getInstance()
                            .dispatch(360561, item.modifiedDate);
                }
                if (TextUtils.isEmpty(date)) {
                    if (item.createdDate != null) {
                        date = (String) BoardManager.getInstance().dispatch(585891, item.createdDate);
                    }
                }
                ((TextView) AttachmentViewHolder2.dispatchViewAccess(276880, viewHolder)).setText(date);
                String msg = item.content;
                // Html.fromHtml is skipped when selectedPosition is 2; Jsoup then reduces any
                // non-empty message to plain text in every case.
                if (!TextUtils.isEmpty(msg) && item.selectedPosition != 2) {
                    msg = Html.fromHtml(msg).toString();
                }
                // html to text
                if (!TextUtils.isEmpty(msg)) {
                    msg = Jsoup.parse(msg).text();
                }
                ((TextView) AttachmentViewHolder2.dispatchViewAccess(592340, viewHolder)).setText(msg);
                ((TextView) AttachmentViewHolder2.dispatchViewAccess(257565, viewHolder)).setFocusable(true);
                ((TextView) AttachmentViewHolder2.dispatchViewAccess(257565, viewHolder)).setOnClickListener(new ListItemClickListener8(this, position));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Board counterpart of process: case 1 fills itemCount, 10 returns it, 12 gives the title type
     * for position 0, and 27 and 29 call the adapter overrides, which go to the board methods
     * because contextRef is set; cases that do not return fall through to null.
     */
    private Object handleBoard(int command, Object[] args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                this.setData();
                break;
            case 10: 
                return this.itemCount;
            case 12: 
                return ((Integer) args[0]).intValue() == 0 ? 1 : 0;
            case 27: 
                this.onBindViewHolder((RecyclerView.ViewHolder) args[0], (int) args[1]);
                break;
            case 29: 
                ViewGroup viewGroup = (ViewGroup) args[0];
                int viewType = (int) args[1];
                return onCreateViewHolder(viewGroup, viewType);
            default: 
                return null;
        }
        return null;
    }

    /**
     * Alias for handle, so it also honours the board-mode check.
     */
    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }
}
