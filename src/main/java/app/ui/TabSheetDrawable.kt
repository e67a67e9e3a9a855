/*
 * Paints a tab sheet's background: draw fills the whole canvas with one color and then strokes a
 * divider across the top edge. Colors and stroke width are read from the activity's resources on
 * every draw. The other Drawable overrides route through the same selector dispatch.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.lansabex.mms.ui.R

/**
 * 탭 시트의 배경과 상단 구분선을 그리는 [Drawable] 클래스
 *
 * @param activity 색상과 크기 리소스를 가져올 화면
 * @constructor
 */

class TabSheetDrawable(val activity: WholeSheetActivity) : Drawable() {

    fun dispatch(selector: Int, vararg p: Any?): Any? = drawTabSheet(selector, *p)

    override fun draw(canvas: Canvas) {
        drawTabSheet(399158, canvas)
    }

    override fun getOpacity(): Int {
        // The dispatched result is cast to Int, so this selector must reach the branch that sets
        // result to 0; every other branch leaves it null.
        return dispatch(624489) as Int
    }

    override fun setAlpha(alpha: Int) {
        drawTabSheet(366970, alpha)
    }

    override fun setColorFilter(filter: ColorFilter?) {
        drawTabSheet(560111, filter)
    }

    private fun drawTabSheet(selector: Int, vararg p: Any?): Any? {
        var result: Int? = null
        when (selector % (0x2d86ed1b xor DispatchKey.value())) {

            3 -> {
                result = 0
            }

            4 -> {
                p[0] as Int
            }

            5 -> {
                p[0] as ColorFilter?
            }

            2 -> {
                val canvas = p[0] as Canvas

                // 배경 사각형 그리기
                val paint = Paint()
                paint.style = Paint.Style.FILL
                paint.color = ContextCompat.getColor(activity, R.color.dv20_tab_sheet_background)

                canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), paint)

                paint.style = Paint.Style.STROKE
                // getDimension returns pixels as a float, and toInt truncates before converting
                // back, so 2.75 becomes 2f.
                paint.strokeWidth = activity.resources.getDimension(
                    R.dimen.dv20_tab_sheet_upper_line_width
                ).toInt().toFloat()

                // The divider is drawn on y = 0 and a stroke is centered on its path, so only the
                // lower half of its width lands inside the canvas.
                paint.color = ContextCompat.getColor(activity, R.color.dv20_content_divider)

                // 상단 선 그리기
                canvas.drawLine(
                    0f,
                    0f,
                    canvas.width.toFloat(),
                    0f,
                    paint
                )
            }

            else -> return null
        }
        return result
    }
}
