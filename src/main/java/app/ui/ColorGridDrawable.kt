/*
 * Paints the picker's color table as a grid of filled rectangles, one cell per entry, with rows
 * stacked by cell height and columns of fixed or bounds-derived width; alpha and color filters are
 * ignored.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class ColorGridDrawable(val grid: PenColorPicker) : Drawable() {

    override fun draw(canvas: Canvas) {
        // Width uses the first row's count, so 320 pixels over 6 columns gives 53-pixel cells and
        // 2 unused pixels.
        val cols = PenColorPicker.COLORS[0].size
        // Either stretch the columns over the full width or use the picker's fixed cell width
        val w = if (grid.matchWidth) bounds.width() / cols
        else grid.cellWidth
        val y = grid.cellHeight

        val paint = Paint().apply { style = Paint.Style.FILL }
        for (row in PenColorPicker.COLORS.indices) {
            for (col in PenColorPicker.COLORS[row].indices) {
                paint.color = Color.parseColor(PenColorPicker.COLORS[row][col])
                val il = col * w
                val t = row * y
                canvas.drawRect(Rect(il, t, il + w, t + y), paint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(cf: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.UNKNOWN
}
