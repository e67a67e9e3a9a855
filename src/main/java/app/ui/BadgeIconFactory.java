/*
 * Draws a badge layout, an icon with an optional dot, into a bitmap off screen and wraps that
 * bitmap as a Drawable. createBadgeDrawable passes its arguments to invokeWithInt, which picks a
 * branch from a code reduced by a run-time modulus and returns null for any other remainder. The
 * Resources for the drawable come from a method called by reflection on the context.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BadgeIconFactory {
    public static Drawable createBadgeDrawable(Context context, boolean show, int resId) throws Throwable {
        return (Drawable) invokeWithInt(450662, context, show, resId);
    }

    public static Object invokeWithInt(int what, Object... args) throws Throwable {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Context context = (Context) args[0];
                boolean isBadged = ((Boolean) args[1]).booleanValue();
                int iconRes = ((Integer) args[2]).intValue();
                View root = LayoutInflater.from(context).inflate(R.layout.badge_icon_layout, null);

                ((ImageView) root.findViewById(R.id.icon_badge)).setImageResource(iconRes);
                root.findViewById(R.id.badge_dot).setVisibility(isBadged ? View.VISIBLE : View.GONE);
                // Both specs use mode 0, UNSPECIFIED, so the layout takes its natural size.
                root.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // Layout has to run before the view has a size to draw into the cache.
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
                root.setDrawingCacheEnabled(true);
                // 1048576 is the framework's high drawing-cache quality value.
                root.setDrawingCacheQuality(1048576);
                Bitmap bitmap = Bitmap.createBitmap(root.getDrawingCache());

                // Caching is turned off only after the bitmap has been made from the cache.
                root.setDrawingCacheEnabled(false);

                // Class and method are looked up reflectively by encoded name
                Class<?> clazz = Class.forName(DocFileUtils.decodeText("", (short) (S894Driver.ctorProfile() ^ 0x116c)));
                Class<?>[] types = new Class[0];
                Object[] argsRef = new Object[0];

                Method m = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff8487)), types);
                Object resObj;
                try {
                    m.setAccessible(true);
                    // The method is called on the context with no arguments; a failure inside it
                    // is unwrapped so the caller sees the original exception.
                    resObj = m.invoke(context, argsRef);
                } catch (InvocationTargetException e2) {
                    throw e2.getCause();
                }
                return new BitmapDrawable((Resources) resObj, bitmap);
        }
        return null;
    }
}
