/*
 * Binds one row of a home widget order list. The constructor looks up the row's views, hides the
 * reorder handle, shows the add icon and wires that icon to the click handler. The add button's
 * accessibility text is resolved at run time by finding a class and a one-int method by name, then
 * calling it on the row's context with the content_description_add resource.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HomeWidgetOrderHolder2 extends RecyclerView.ViewHolder {
    public ImageView holderView; // 순서 변경 기능 아이콘
    public TextView nameView; // 메뉴 타이틀
    public TextView markView; // 메뉴 제한적 표시기
    public TextView explainView; // 메뉴 설명
    public ImageView selectView; // 선택시 체크이미지
    public ImageView iconView ; // 메뉴 아이콘
    public ImageView buttonView; // 메뉴 더하기

    /**
     * Declares Throwable because failures from the reflective lookup, and any exception the called
     * method raises, propagate to the caller.
     */
    public HomeWidgetOrderHolder2(View itemView, ItemClickHandler6 clickListener) throws Throwable{
        super(itemView);
        nameView = itemView.findViewById(R.id.item_home_widget_order_name);
        holderView = itemView.findViewById(R.id.item_home_widget_order_holder);
        markView = itemView.findViewById(R.id.item_home_widget_order_mark);
        selectView = itemView.findViewById(R.id.item_home_widget_order_select);
        buttonView = itemView.findViewById(R.id.item_home_widget_order_button);
        explainView = itemView.findViewById(R.id.item_home_widget_order_explain);
        iconView = itemView.findViewById(R.id.item_home_widget_order_icon);

        // Every row starts with the handle hidden and the plus image; the other views are left for
        // the caller to fill.
        holderView.setVisibility(View.GONE);
        buttonView.setImageResource(R.drawable.ic_add_nor);

        ImageView button = buttonView;
        Context context = itemView.getContext();
        short key = (short) (RandomSource.probeIntSize() ^ 0xfffff730);
        int[] chars = new int["".length()];
        CharStream reader = new CharStream("");
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            Codec codec = Codec.codecFor(code);
            // Each character's codec offset is shifted by the key XORed with its position,
            // rebuilding the class name.
            chars[index] = codec.decode((key ^ index) + codec.offsetOf(code));
            index++;
        }
        Class<?> targetClass = Class.forName(new String(chars, 0, index));

        Class<?>[] paramTypes = {int.class};
        Object[] args = {R.string.content_description_add};
        short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffd97a);
        int[] chars1 = new int["".length()];
        CharStream reader1 = new CharStream("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int code1 = reader1.nextChar();
            Codec codec1 = Codec.codecFor(code1);
            // Method name characters are rebuilt by subtracting the key plus the position from
            // each codec offset.
            chars1[index1] = codec1.decode(codec1.offsetOf(code1) - (key1 + index1));
            index1++;
        }
        Method method = targetClass.getMethod(new String(chars1, 0, index1), paramTypes);

        Object tempStr = null;
        try {
            method.setAccessible(true);
            tempStr = method.invoke(context, args);
        } catch (InvocationTargetException e) {
            // The cause is rethrown so callers get the called method's own exception rather than
            // the reflective wrapper.
            throw e.getCause();
        }
        button.setContentDescription((String) tempStr);
        // The listener is given this holder along with the supplied handler.
        buttonView.setOnClickListener(new HolderClickListener(this, clickListener));
    }
}
