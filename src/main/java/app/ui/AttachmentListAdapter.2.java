package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jsoup.Jsoup;

public class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public WeakReference<Context> contextRef;
    public BoardItem dataSource;
    public int itemCount = 0;
    public ItemClickListener55 listener;

    public AttachmentListAdapter(Context ctx, BoardItem item, ItemClickListener55 listener) {
        this.contextRef = new WeakReference<>(ctx);
        this.dataSource = item;
        this.listener = listener;
    }

    void setData() {
        if (dataSource != null) {
            itemCount = dataSource.children.size() + 2; // children plus title row plus the item itself
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // the first row (title) uses view type 1, every other row view type 0
        return (position == 0 ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            Context ctx = contextRef.get();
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
                if (dataSource.status == 1) {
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
                        resources = method.invoke(ctx, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.setTextColor(((Resources) resources).getColor(R.color.header_bg_white));
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_accept);
                } else if (dataSource.status == 2) {
                    TextView view = (TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder);
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffef7a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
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
                } else if (dataSource.status == 3) {
                    TextView view = (TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder);
                    short seed = (short) (StatusSeed.value() ^ 0x25c2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasMore()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMap map = GlyphMap.of(codePoint);
                        int code = map.toCode(codePoint);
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
                } else if (dataSource.status == 9) {
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setTextColor(((Integer) ThemeResources.getInstance()
                            .dispatch(405598, ctx, Integer.valueOf(R.attr.listItemHintTextColor))).intValue());
                    ((TextView) QnaViewHolder.dispatchViewAccess(238251, viewHolder)).setBackgroundResource(R.drawable.background_status_qna);
                }
            } else if (holder instanceof AttachmentViewHolder2) {
                BoardItem item = (position == 1 ? dataSource :
                        dataSource.children.get(position - 2));
                AttachmentViewHolder2 viewHolder = (AttachmentViewHolder2)holder;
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
                        codes[length] = map.fromCode((length * step ^ seed) + map.toCode(codePoint));
                        length++;
                    }
                    if (new String(codes, 0, length).equalsIgnoreCase(item.writerType)) {
                        ((TextView) AttachmentViewHolder2.dispatchViewAccess(373452, viewHolder)).setText(R.string.qna_cmt_type_admin);
                    } else {
                        ((TextView) AttachmentViewHolder2.dispatchViewAccess(373452, viewHolder)).setText(R.string.qna_cmt_type_user);
                    }
                    if (item.tasks.size() > 0) {
                        ((ImageView) AttachmentViewHolder2.dispatchViewAccess(6439, viewHolder)).setVisibility(View.VISIBLE);
                    } else {
                        ((ImageView) AttachmentViewHolder2.dispatchViewAccess(6439, viewHolder)).setVisibility(View.GONE);
                    }
                }
                String date = "";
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

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    private Object handle(int command, Object[] args) {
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
}
