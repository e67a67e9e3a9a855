package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lansabex.mms.ui.R

class SeparatorDrawable(
    private val context: MultiPageActivity
) : Drawable() {

    /**
     * Draws into the provided Canvas with provided area dimension as boundary.
     * No scaling or tiling will be done within this method.
     *
     * @param canvas The Canvas to draw into
     */
    override fun draw(canvas: Canvas) {
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context as Context, R.color.dv20_tab_sheet_background)
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = context.resources.getDimension(R.dimen.dv20_tab_sheet_upper_line_width).toInt().toFloat()
        paint.color = ContextCompat.getColor(context as Context, R.color.dv20_content_divider)
        canvas.drawLine(0f, 0f, canvas.width.toFloat(), 0f, paint)
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(cf: ColorFilter?) {}

    /**
     * Return the opacity/transparency of this Drawable.  The returned value is one of the abstract Drawable constants:
     *
     *
     * <pre class="prettyprint">
     * PixelFormat.UNKNOWN: Indicates that the Drawable is not opaque and not completely transparent.
     * PixelFormat.TRANSLUCENT: Indicates that the Drawable is not opaque; it has some transparent areas and/or semantically translucent areas.
     * PixelFormat.TRANSPARENT: Indicates that the Drawable is completely transparent; there is nothing to draw.
     * PixelFormat.OPAQUE: Indicates that the Drawable is opaque; there are no transparent or translucent parts.
    </pre> *
     *
     * @return int One of PixelFormat.UNKNOWN, PixelFormat.TRANSLUCENT, PixelFormat.TRANSPARENT, or PixelFormat.OPAQUE.
     */
    override fun getOpacity(): Int {
        return 0
    }
}
