/*
 * Item decoration that gives every RecyclerView item a bottom gap of 12 dp. The pixel size is
 * computed once in the static initializer, from the display metrics of a Resources object returned
 * by a method looked up by reflection and invoked on the application context. getItemOffsets then
 * writes that cached value for each item.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 리스트 뷰 아이템 간의 수직 이격을 제어하는 데코레이션 클래스입니다.
 */
public class ItemOffsetDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Pixels for 12 dp at the device density, truncated by the int cast; at density 2.0 it is 24,
     * and at 2.625 it is 31 (31.5 truncated).
     */
    public static final int ITEM_SPACING;

    static {
        try {
            Context appContext = MDApp.getAppContext();
            short key = (short) (SeedProvider.nextSeed() ^ 0xffffa50f);
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.of(codePoint);
                int value = transform.toValue(codePoint);
                decoded[index] = transform.fromValue((MessageSinkFeature4.keyTable[index % MessageSinkFeature4.keyTable.length] ^ key + key + index) + value);
                index++;
            }
            // 복호화한 이름으로 리소스 객체를 리플렉션으로 얻습니다.
            Class<?> targetClass = Class.forName(new String(decoded, 0, index));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            Method method = targetClass.getMethod(SingleKeyDecoder.decodeWithOffset("",
                    (short) (SlotStore.loadSeed32() ^ 0x589a)), parameterTypes);
            Object returned;
            try {
                method.setAccessible(true);
                // Invoked with the application context as receiver and no arguments. An exception
                // thrown inside the target method is unwrapped, so its own cause reaches the outer
                // catch rather than the reflection wrapper.
                returned = method.invoke(appContext, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ITEM_SPACING = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12,
                    ((Resources) returned).getDisplayMetrics());
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged. The JVM reports a non-Error as
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            throw rethrowUnchecked(thrown);
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleOffset(code, args);
    }

    /**
     * 아이템 하단에 지정된 여백 값을 부여합니다.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        handleOffset(12881, outRect, view, parent, state);
    }

    // 코드를 런타임 값으로 나눈 나머지로 처리할 분기를 고릅니다.
    private Object handleOffset(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5: {
                Rect outRect = (Rect) args[0];
                View view = (View) args[1];
                RecyclerView parent = (RecyclerView) args[2];
                RecyclerView.State state = (RecyclerView.State) args[3];
                // The super call fills outRect with the base offsets before only the bottom edge
                // is replaced; left, top and right keep what super set.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ITEM_SPACING;
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable leaves unwrapped without a throws
     * clause at the caller. It never returns; the RuntimeException return type only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
