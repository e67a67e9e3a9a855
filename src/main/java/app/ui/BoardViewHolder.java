package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BoardViewHolder extends RecyclerView.ViewHolder {
    public final BoardListAdapter adapter;
    public TextView titleView;
    public TextView authorView;
    public TextView timeView;
    public ImageView attachIcon2View;
    public View leftIconLayout;
    public View leftIconSubLayout;
    public ImageView attachIconView;
    public View subTextArea;
    public View qnaTextArea;
    public TextView qnaProgressView;
    public TextView qnaClassificationTitleView;
    public TextView qnaTimeView;
    public TextView qnaCommentCountView;
    public View faqPinView;

    public BoardViewHolder(BoardListAdapter adapter,View view) throws Throwable {
        super(view);
        this.adapter = adapter;
        titleView = itemView.findViewById(R.id.board_title);
        authorView = itemView.findViewById(R.id.board_author);
        timeView = itemView.findViewById(R.id.board_time);
        attachIcon2View = itemView.findViewById(R.id.attach_icon2);
        leftIconLayout = itemView.findViewById(R.id.left_icon_layout);
        leftIconSubLayout = itemView.findViewById(R.id.left_icon_sub_layout);
        attachIconView = itemView.findViewById(R.id.attach_icon);
        subTextArea = itemView.findViewById(R.id.sub_text_area);
        qnaTextArea = itemView.findViewById(R.id.qna_text_area);
        qnaProgressView = itemView.findViewById(R.id.qna_progress);
        qnaClassificationTitleView = itemView.findViewById(R.id.qna_classification_title);
        qnaTimeView = itemView.findViewById(R.id.qna_time);
        qnaCommentCountView = itemView.findViewById(R.id.qna_comment_count);
        faqPinView = itemView.findViewById(R.id.faq_pin);
        ItemClickListener36 item = new ItemClickListener36(this, adapter);
        itemView.setOnClickListener(item);
        if (((Boolean) BoardManager.getInstance().invoke(328365, (String) BoardListAdapter.accessField(154554, adapter)))) {
            timeView.setMaxLines(10);
            qnaTextArea.setVisibility(View.GONE);
        }
        if (((Boolean) BoardManager.getInstance().invoke(38657, (String) BoardListAdapter.accessField(154554, adapter)))) {
            timeView.setMaxLines(10);
            subTextArea.setVisibility(View.GONE);
        }
        if (!((Boolean) BoardManager.getInstance().invoke(502195, (String) BoardListAdapter.accessField(154554, adapter)))) {
            qnaTextArea.setVisibility(View.GONE);
        }
        WeakReference<Context> reference = (WeakReference<Context>) BoardListAdapter.accessField(77299, adapter);
        Context ctx = reference.get();
        if (((Integer) BoardListAdapter.accessField(618092, adapter)) < 0) {
            if (ctx != null) {
                float heightOfText2 = ((Integer) BoardListAdapter.accessField(399203, adapter)).intValue();
                float multiplier = 1.4f;
                float floMulHeight = heightOfText2 * multiplier;
                // Resolve the target class from its encoded name
                short key = (short) (KeySeed.value() ^ 0x990);
                int[] codePoints = new int["%3*972.x/<<C5?F\u0001\u0017DDK=QN".length()];
                CodePointIterator iterator = new CodePointIterator("%3*972.x/<<C5?F\u0001\u0017DDK=QN");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[length] = mapper.charAt(mapper.indexOf(codePoint) - (key + key + length));
                    length++;
                }
                Class<?> targetClass = Class.forName(new String(codePoints, 0, length));
                Method methodDimension = targetClass.getMethod(StringDecoder.decode("\u001b[k~\u001b}z6,sv:", (short) (KeySalt.value() ^ 0xffff9107),
                        (short) (KeySalt.value() ^ 0xffff9c5c)), new Class[0]);
                try {
                    methodDimension.setAccessible(true);
                    Resources resourceDimension = (Resources) methodDimension.invoke(ctx, new Object[0]);
                    int heapDifference2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, floMulHeight, resourceDimension.getDisplayMetrics());
                    attachIcon2View.measure(0, 0);
                    int attachSize = attachIcon2View.getMeasuredHeight();
                    if (heapDifference2 > attachSize) {
                        BoardListAdapter.accessField(431394, adapter, (heapDifference2 - attachSize) / 2);
                    } else {
                        BoardListAdapter.accessField(431394, adapter, 0);
                    }
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        leftIconLayout.setPadding(0, (Integer) BoardListAdapter.accessField(618092, adapter), 0, 0);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (Integer) BoardListAdapter.accessField(399203, adapter));
        authorView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (Integer) BoardListAdapter.accessField(270442, adapter));
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (Integer) BoardListAdapter.accessField(270442, adapter));
    }

    // Returns the view field selected by the given code
    public static Object getFieldView(int code, Object... objects) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: return (ImageView)((BoardViewHolder)objects[0]).attachIconView;
            case 44: return (TextView)((BoardViewHolder)objects[0]).authorView;
            case 45: return (View)((BoardViewHolder)objects[0]).faqPinView;
            case 46: return (View)((BoardViewHolder)objects[0]).leftIconLayout;
            case 47: return (View)((BoardViewHolder)objects[0]).leftIconSubLayout;
            case 48: return (ImageView)((BoardViewHolder)objects[0]).attachIcon2View;
            case 49: return (TextView)((BoardViewHolder)objects[0]).qnaClassificationTitleView;
            case 50: return (TextView)((BoardViewHolder)objects[0]).qnaCommentCountView;
            case 51: return (TextView)((BoardViewHolder)objects[0]).qnaProgressView;
            case 52: return (View)((BoardViewHolder)objects[0]).qnaTextArea;
            case 53: return (TextView)((BoardViewHolder)objects[0]).qnaTimeView;
            case 54: return (TextView)((BoardViewHolder)objects[0]).timeView;
            case 55: return (TextView)((BoardViewHolder)objects[0]).titleView;
        }
        return null;
    }
}
