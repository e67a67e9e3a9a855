/*
 * Paints a tab sheet background: a filled rectangle over the whole canvas in the sheet background
 * color, with a divider-colored line along the top edge. Colors and line width come from the host
 * activity's resources. Each Drawable override forwards a fixed selector to invoke, whose branch
 * is the selector's remainder against a value derived from TripwireGate.getSpeedSeed().
 */
package app.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lansabex.mms.ui.R

internal class TabSheetDrawable2(
    private val host: DocViewActivity
) : Drawable() {

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return invoke(selector, *args)
    }

    override fun draw(canvas: Canvas) {
        invoke(540794, canvas)
    }

    override fun setAlpha(alpha: Int) {
        invoke(90136, alpha)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        invoke(418475, colorFilter)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return invoke(109449) as Int
    }

    private fun invoke(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x2d86ed1b xor TripwireGate.getSpeedSeed())) {
            2 -> { // draw
                val canvas = args[0] as Canvas

                // A new Paint is built on every draw, and the same paint is then switched to
                // stroke for the line.
                val paint = Paint().apply {
                    style = Paint.Style.FILL
                    color = ContextCompat.getColor(host, R.color.dv20_tab_sheet_background)
                }
                // The fill spans the canvas size rather than the drawable's bounds.
                canvas.drawRect(0f, 0f, canvas.width * 1f, canvas.height * 1f, paint)

                // top line
                paint.apply {
                    style = Paint.Style.STROKE
                    // The dimension is truncated to whole pixels before it becomes the stroke
                    // width, so 1.5 becomes 1.
                    strokeWidth = host.resources.getDimension(R.dimen.dv20_tab_sheet_upper_line_width).toInt().toFloat()
                    color = ContextCompat.getColor(host, R.color.dv20_content_divider)
                }
                canvas.drawLine(0f, 0f, canvas.width * 1f, 0f, paint)
            }
            // 0 equals PixelFormat.UNKNOWN.
            3 -> return 0 // getOpacity
            4 -> { // setAlpha
                val alpha = args[0] as Int
            }
            5 -> { // setColorFilter
                val colorFilter = args[0] as ColorFilter?
            }
            else -> return null
        }

        // Only the opacity branch returns a value; every other branch returns null.
        return null
    }
}
