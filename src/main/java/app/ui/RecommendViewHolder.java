/*
 * Row holder for the lookup screen's recommendation section. The constructor finds its header,
 * three keyword rows, the section layout and the empty-state text, then sets the header title to a
 * string resource obtained from the adapter's context by a reflective call, followed by a suffix
 * built at runtime. A static accessor hands these views out by code so other classes can reach
 * them.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    public final LookupAdapter adapter;
    public LinearLayout recommendLayout;
    public TextView headerTitle;
    public LinearLayout keywordLayout;
    public LinearLayout keywordLayout1;
    public LinearLayout keywordLayout2;
    public TextView emptyText;

    /**
     * Each matched case returns one of the six views of the holder passed first in args; other
     * remainders return null.
     */
    public static Object getFieldStatic(int i, Object... args) {
        View view;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                view = ( (RecommendViewHolder) args[0]).headerTitle;
                break;
            case 44:
                view = ( (RecommendViewHolder) args[0]).keywordLayout;
                break;
            case 45:
                view = ( (RecommendViewHolder) args[0]).keywordLayout1;
                break;
            case 46:
                view = ( (RecommendViewHolder) args[0]).keywordLayout2;
                break;
            case 47:
                view = ( (RecommendViewHolder) args[0]).recommendLayout;
                break;
            case 48:
                view = ( (RecommendViewHolder) args[0]).emptyText;
                break;
            default:
                return null;
        }
        return view;
    }

    /**
     * Declares Throwable because reflective lookup errors propagate, and a failure inside the
     * invoked method is rethrown as its own cause.
     */
    public RecommendViewHolder(LookupAdapter adapter, View layout) throws Throwable {
        super(layout);
        this.adapter = adapter;
        recommendLayout = layout.findViewById(R.id.lookup_recommend_layout);
        headerTitle = layout.findViewById(R.id.lookup_recommend_header_title);
        keywordLayout = layout.findViewById(R.id.recommend_keyword_layout);
        keywordLayout1 = layout.findViewById(R.id.recommend_keyword_layout1);
        keywordLayout2 = layout.findViewById(R.id.recommend_keyword_layout2);
        emptyText = layout.findViewById(R.id.recommend_empty_text);

        TextView view = headerTitle;
        StringBuilder result = new StringBuilder();
        // The context is obtained from the adapter through LookupAdapter's static dispatcher.
        Context context = (Context) LookupAdapter.dispatchStatic(289766, adapter);

        short s = (short) (RandomSource2.nextInt2() ^ 0xffff8b78);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        // The class name is assembled code point by code point, each shifted by the short above
        // plus its index.
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            chars[i] = codec.decode(codec.offsetOf(codePoint) - (s + i));
            i++;
        }
        // The header text is read from the context through reflection
        Class<?> clazz = Class.forName(new String(chars, 0, i));
        Class[] paramTypes = {int.class};
        Object[] args = {R.string.search_result_header};
        // The method is found by a runtime-built name with one int parameter, matching the string
        // resource id passed in args.
        Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x2671)), paramTypes);
        Object headerText;
        try {
            method.setAccessible(true);
            headerText = method.invoke(context, args);
        } catch (InvocationTargetException wrapped) {
            // Unwrapping rethrows the invoked method's own exception instead of the reflection
            // wrapper.
            throw wrapped.getCause();
        }
        // The builder starts empty, so the title is the resource text followed by the suffix; the
        // String cast throws if invoke returned another type.
        view.setText(result.append((String) headerText)
                .append(DualKeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x2427), (short) (SeedGenerator.nextInt() ^ 0x2ec3))).toString());
    }
}
