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

public class AttachmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<MailInfo> items;
    public FileAttachmentListUI.OnAttachItemClickListener clickListener;
    public String keyword;
    public boolean downloadSupported;
    public ForegroundColorSpan highlightSpan;

    public AttachmentListAdapter(ArrayList<MailInfo> items, FileAttachmentListUI.OnAttachItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        this.downloadSupported = MDApp.isSupportAttachmentDownload();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) process(289739, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        process(540819, holder, pos);
    }

    public static Object dispatch(int what, Object... args) {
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
        return (Long) process(560117, position);
    }

    @Override
    public int getItemCount() {
        return (Integer) process(379852);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) process(206028, position);
    }

    public Object handle(int what, Object... args) {
        return process(what, args);
    }

    private Object process(int what, Object... args) {
        try {
            Object result = null;
            // operation codes are reduced by a key supplied at runtime
            switch (what % (0x2d86ed1b ^ SwitchKey.value())) {
                case 1: {
                    String text = (String) args[0];
                    if (!TextUtils.isEmpty(text)) {
                        keyword = text.toLowerCase();
                    }
                    break;
                }
                case 4: {
                    long ts = 0L;
                    for (MailInfo item : items) {
                        ts += item.timestamp;
                    }
                    String str = TextDecoder.decode("", (short) (CipherSeed.value() ^ 0x5078),
                            (short) (CipherSeed.value() ^ 0x77df));
                    result = new StringBuilder(str).append((String) FormatUtils.dispatch(199637, Long.valueOf(ts)))
                            .append(BufferAndMathUtils.decode("", (short) (SwitchKey.value() ^ 0xffffd201),
                                    (short) (SwitchKey.value() ^ 0xffffb04b)))
                            .toString();
                    break;
                }
                case 10: {
                    ArrayList<MailInfo> list = items;
                    result = list != null ? list.size() + 1 : 0;
                    break;
                }
                case 11:
                    result = (long) ((Integer) args[0]).intValue();
                    break;
                case 12:
                    result = ((Integer) args[0]).intValue();
                    break;
                case 27: {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                    int pos = (Integer) args[1];
                    try {
                        ArrayList<MailInfo> list = items;
                        if (list == null) break;
                        if (holder instanceof AttachViewHolder) {
                            AttachViewHolder h = (AttachViewHolder) holder;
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
                                throw ex.getCause();
                            }
                            countView.setText(((Resources) resources)
                                    .getString(R.string.attach_count, Integer.valueOf(items.size())));
                            ((TextView) AttachViewHolder.dispatch(598778, h)).setText((String) process(289714));
                            break;
                        }
                        if (!(holder instanceof FileViewHolder2)) break;
                        FileViewHolder2 h = (FileViewHolder2) holder;
                        MailInfo item = list.get(pos - 1);
                        if (item == null) break;
                        String p = item.path;
                        if (p == null) {
                            p = "";
                        } else {
                            // shortens the name while it still contains the marker
                            while (true) {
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
                                    p = (String) FormatUtils.dispatch(276888, p);
                                    continue;
                                }
                                break;
                            }
                        }
                        ((TextView) FileViewHolder2.dispatch(405638, h)).setText("");
                        ((TextView) FileViewHolder2.dispatch(405638, h)).append(p);
                        if (!TextUtils.isEmpty(keyword)) {
                            int idx = p.toLowerCase().indexOf(keyword);
                            if (idx > -1) {
                                if (highlightSpan == null) {
                                    int color = (Integer) ThemeResources.getInstance()
                                            .handle(6442, ((TextView) FileViewHolder2.dispatch(405638, h)).getContext(),
                                                    R.attr.searchKeywordOrange);
                                    highlightSpan = new ForegroundColorSpan(color);
                                }
                                Spannable str = (Spannable) ((TextView) FileViewHolder2.dispatch(405638, h)).getText();
                                str.setSpan(highlightSpan, idx, keyword.length() + idx, 0);
                            }
                        }
                        AttachmentIcons.dispatch(302592, (ImageView) FileViewHolder2.dispatch(103009, h), item.path);
                        ((TextView) FileViewHolder2.dispatch(90177, h))
                                .setText((String) FormatUtils.dispatch(199637, Long.valueOf(item.timestamp)));
                        h.itemView.setOnClickListener(new AttachmentClickListener2(this, pos, item));
                        if (downloadSupported) {
                            h.moreView.setVisibility(View.VISIBLE);
                            h.moreView.setOnClickListener(new AttachItemClickListener3(this, pos, item));
                        } else {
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
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
