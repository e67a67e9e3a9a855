/*
 * Draws a horizontal bar that marks a window of pages within a total count, and also caches child
 * view lookups by id. setPageMetrics stores the total, the window size and the position, then
 * invalidates the view, so the next draw recomputes the bar from those three values.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.lansabex.mms.ui.R

/**
 * 페이지 표시기
 */
class PageIndicatorView3(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var totalCount = 0
    private var windowSize = 0
    private var position = 0

    fun setPageMetrics(total: Int, size: Int, pos: Int) {
        totalCount = total
        windowSize = size
        position = pos
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // 뷰 투명하게 지우기
        val clearPaint = Paint()
        clearPaint.color = Color.argb(0, 0, 0, 0)
        clearPaint.style = Paint.Style.FILL
        canvas.drawRect(Rect(0, 0, width, height), clearPaint)

        // 모니터링 영역에 따른 크기/위치 조정된 페이지 표시기 표시
        clearPaint.color = ContextCompat.getColor(context, R.color.dv20_page_indicator_bg)

        // For example, total 10, size 2 and position 3 give start 6 and end 2*(3+2)=10, so the bar
        // spans x from 0.6 to 1.0, because both ends are divided by totalCount.
        val windowStart = windowSize * position
        val windowEnd = windowSize * (position + windowSize)

        val screenRectF = RectF(
            windowStart.toFloat() / totalCount,
            0f,
            windowEnd.toFloat() / totalCount,
            height.toFloat()
        )

        canvas.drawRect(screenRectF, clearPaint)
    }

    /**
     * 캐싱 오브젝트 메모리 해제
     */
    fun clearCache() {
        viewCache.clear()
    }

    private val viewCache : MutableMap<Int, View> by lazy { mutableMapOf() }
    fun findCachedViewById(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            // Only non-null lookups are stored, so an id that is not found is searched again on
            // every call; clearCache empties the map.
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
