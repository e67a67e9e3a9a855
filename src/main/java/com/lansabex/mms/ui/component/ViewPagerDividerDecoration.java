/*
 * Item decoration that reserves a strip on the right of each RecyclerView item and paints a
 * drawable over it. The constructor fills the two shared fields by reflection: the drawable,
 * loaded with a color resource id, and the strip width, one dp converted to pixels. getItemOffsets
 * and onDraw read those fields on every layout and draw pass, so the constructor must succeed
 * before the decoration is added. A null drawable means no space is reserved and nothing is drawn.
 */
package com.lansabex.mms.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.HashUtil;
import app.ui.Codec;
import app.ui.SlotStore;
import app.ui.CharStream;
import app.ui.BundleParser;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.MersenneRandom;
import app.ui.DecodeTable;

/**
 * <p/>
 * viewPager에서 간격선을 표시하기 위해 RecyclerView.ItemDecoration을 계승한다.
 */
public class ViewPagerDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Built once in the static initializer from two pseudo-random values mixed with fixed masks.
     */
    public static final String DEFAULT_TEXT;

    static {
        int seed = RandomSource3.nextInt();
        int mask = (0x75a0d1e4 | 0xab37ab4b) & (~1973473764 | ~-1422415029);
        // This is mask XOR seed written out with AND, OR and NOT; the short casts below keep the
        // low 16 bits of each XOR.
        int firstKey = ~mask & seed | ~seed & mask;
        int secondMask = (~1806724107 & 0x227e7351 | ~578712401 & 0x6bb06c0b) ^ 0x49ce3f5b;
        int first = MersenneRandom.nextInt();
        int second = MersenneRandom.nextInt();
        DEFAULT_TEXT = BundleParser.decode("", (short) ((first | firstKey) & (~first | ~firstKey)),
                (short) (~secondMask & second | ~second & secondMask));
    }

    /**
     * Paint source for each strip; when null, getItemOffsets reserves nothing and onDraw returns
     * early.
     */
    public Drawable divider;
    /**
     * Strip thickness in pixels, one dp truncated to int; for example, a density of 2.75 gives 2.
     */
    public int dividerWidth;

    public ViewPagerDividerDecoration(Context ctx) {
        try {
            // 구분선 Drawable을 리플렉션으로 읽어온다.
            Class<?> contextClass = Class.forName(HashUtil.decode("",
                    (short) (MersenneRandom.nextInt() ^ 0x6cb8), (short) (MersenneRandom.nextInt() ^ 0x5a03)));
            Class[] drawableParamTypes = {int.class};
            Object[] drawableArgs = {R.color.viewpager_divider};
            short methodKey = (short) (MersenneRandom.nextInt() ^ 0x1c44);
            int[] methodCodes = new int["".length()];
            CharStream methodStream = new CharStream("");
            int methodLength = 0;
            while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forCodePoint(ch);
                // Each code point is shifted back by methodKey XOR its position, and the result
                // names the method looked up with one int parameter.
                methodCodes[methodLength] = codec.fromValue(codec.toValue(ch) - (methodKey ^ methodLength));
                methodLength++;
            }
            Method drawableMethod = contextClass.getMethod(new String(methodCodes, 0, methodLength), drawableParamTypes);
            Object drawableResult;
            try {
                drawableMethod.setAccessible(true);
                // The method runs on ctx with the color resource id, and its result is cast to
                // Drawable, so any other return type fails with ClassCastException.
                drawableResult = drawableMethod.invoke(ctx, drawableArgs);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception the invoked
                // method threw itself.
                throw e.getCause();
            }
            divider = (Drawable) drawableResult;

            // 앱 컨텍스트의 Resources를 리플렉션으로 읽어 1dp 폭을 계산한다.
            Context appContext = MDApp.getAppContext();
            short classKey = (short) (RuntimeState.key() ^ 0xffffa81e);
            int[] classCodes = new int[""
                    .length()];
            CharStream classStream = new CharStream("");
            int classLength = 0;
            while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forCodePoint(ch);
                classCodes[classLength] = codec.fromValue((classKey ^ classLength) + codec.toValue(ch));
                classLength++;
            }
            Class<?> appContextClass = Class.forName(new String(classCodes, 0, classLength));
            Class[] noParamTypes = new Class[0];
            Object[] noArgs = new Object[0];
            Method resourcesMethod = appContextClass.getMethod(DecodeTable.decode("",
                    (short) (SlotStore.key() ^ 0x54b1)), noParamTypes);
            Object resourcesResult;
            try {
                resourcesMethod.setAccessible(true);
                resourcesResult = resourcesMethod.invoke(appContext, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the metrics come from the app context
            // rather than from ctx.
            dividerWidth = ((int) TypedValue.applyDimension(1, 1f, ((Resources) resourcesResult).getDisplayMetrics()));
        } catch (Throwable throwable) {
            // Lookup, invoke and cast failures leave the constructor as the original throwable,
            // checked ones included.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Bounds come from the layout manager, so nothing can be placed without one.
        if (parent.getLayoutManager() == null || divider == null) return;
        drawDividers(c, parent);
    }

    public final Rect itemBounds = new Rect();

    private void drawDividers(Canvas c, RecyclerView parent) {
        // save and restore bracket the padding clip so it does not carry over to later drawing on
        // this canvas.
        c.save();
        final int top;
        final int bottom;

        /**
         * clipToPadding이 설정되었는지의 여부를 확인한다.
         */
        if (parent.getClipToPadding()) {
            // With clipToPadding, strips span only the padded height and are clipped to the padded
            // area; otherwise they run the full parent height.
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                    bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // itemBounds is overwritten for every child, so no Rect is allocated during drawing.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(view, itemBounds);
            // Centers the strip on the item's right edge including margins and offsets: with
            // dividerWidth 3 and an edge at 100, right is 101 and left is 98.
            final int right = itemBounds.right + dividerWidth / 2;
            final int left = right - dividerWidth;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // Only the right offset is set, matching where drawDividers paints.
        outRect.right = dividerWidth;
    }

    /**
     * Casting to the erased type parameter lets any Throwable, checked ones included, leave
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(t) so the compiler treats the block as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
