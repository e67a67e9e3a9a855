/*
 * Drawable that paints a rounded rectangle in the theme's primary blue, either as an outline or
 * filled. The style passed to the constructor makes that choice once. Corner radius, gradient
 * shader and stroke width can be changed afterwards through setters or through the integer
 * dispatch. Drawing uses a bounds rectangle captured on the first draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class RoundRectBorderDrawable extends Drawable {
    /**
     * Only the border value gives a stroked outline. Any other style value, including fill's 0,
     * gives a filled shape.
     */
    public static final int m_mem_style_border = 2;
    public static final int m_mem_style_fill   = 0;
    public Paint m_object_paint  = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF m_object_bounds = new RectF();
    public Path m_object_path    = new Path();
    public int          m_mem_style;
    public float        m_mem_cornerRadius = 0.0F;
    public void setCornerRadius(float radius) {
        m_mem_cornerRadius = radius;
    }
    public RoundRectBorderDrawable(int style) {
        this.m_mem_style = style;
        // The colour is unboxed from the theme helper's dispatch result. A shader set later
        // through setGradient takes over from it while painting.
        m_object_paint.setColor(((Integer) ThemeResources.getInstance().dispatch(206020, MDApp.getAppContext(),
                Integer.valueOf(R.attr.primaryBlue))).intValue());
        if (style == m_mem_style_border) {
            m_object_paint.setStyle(Paint.Style.STROKE);
        } else {
            m_object_paint.setStyle(Paint.Style.FILL);
        }
    }
    public void setGradient(LinearGradient gradient) {
        m_object_paint.setShader(gradient);
    }
    @Override
    public void draw(Canvas canvas) {
        // Bounds are copied only while the stored rectangle is empty. Once a non-empty size is
        // recorded, later bounds changes are not picked up.
        if (m_object_bounds.isEmpty()) {
            Rect bounds = getBounds();
            m_object_bounds.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }

        canvas.drawPath(m_object_path, m_object_paint);
        canvas.drawRoundRect(m_object_bounds, m_mem_cornerRadius, m_mem_cornerRadius, m_object_paint);
    }
    /**
     * Stroke width applies only to the border style; on a filled drawable this call does nothing.
     */
    public void setStrokeWidth(float width) {
        if (m_mem_style == m_mem_style_border) {
            m_object_paint.setStrokeWidth(width);
        }
    }
    @Override
    public void setAlpha(int alpha) {
    }
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
    @Override
    public int getOpacity() {
        // Reports OPAQUE regardless of paint or shader. setAlpha and setColorFilter leave the
        // paint untouched.
        return PixelFormat.OPAQUE;
    }
    /**
     * Remainders 1–3 and 5–8 map to members; 4 has no case. Only 6 returns a value, the boxed
     * opacity.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                setCornerRadius((Float) args[0]);
                break;
            case 2:
                setGradient((LinearGradient) args[0]);
                break;
            case 3:
                setStrokeWidth((Float) args[0]);
                break;
            case 5:
                draw((Canvas) args[0]);
                break;
            case 6:
                return getOpacity();
            case 7:
                setAlpha((Integer) args[0]);
                break;
            case 8:
                setColorFilter((ColorFilter) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
