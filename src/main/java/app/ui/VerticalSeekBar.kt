/*
 * Draws a vertical track with a draggable round thumb and maps touch position to a fraction from 0
 * at the bottom to 1 at the top. A drag updates fraction, which redraws the view, and reports the
 * new value to listener. Setting fraction in code redraws but does not notify.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Custom vertical SeekBar.
 * Range: 0.0 (bottom) ~ 1.0 (top)
 * Calls onZoomChanged callback while dragging.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var fraction: Float = 0.5f
        set(value) {
            // Out-of-range values are clamped, so 1.4 is stored as 1.0 and -0.2 as 0.0.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    var listener: ScaleChangeListener? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 9f * density
    /**
     * Insets both track ends so the thumb circle stays inside the view with a 2 dp margin. At
     * density 2 the radius is 18 px and the inset 22 px.
     */
    private val trackPadding = thumbRadius + 2f * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFBBBBBB.toInt()
        strokeWidth = 3f * density
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF2A82F0.toInt()
        strokeWidth = 3f * density
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        style = Paint.Style.FILL
    }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF999999.toInt()
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val topY = trackPadding
        val botY = height - trackPadding
        // A view too short to fit both insets draws nothing.
        if (botY <= topY) return

        // Calculate thumb center Y (0.0=bottom, 1.0=top)
        val thumbY = botY - fraction * (botY - topY)

        // Draw in order: track → progress → thumb

        // 1. Track above the thumb
        canvas.drawLine(cx, topY, cx, thumbY, trackPaint)

        // 2. Progress below the thumb
        canvas.drawLine(cx, thumbY, cx, botY, progressPaint)

        // 3. Thumb
        canvas.drawCircle(cx, thumbY, thumbRadius, thumbFillPaint)
        canvas.drawCircle(cx, thumbY, thumbRadius, thumbStrokePaint)
    }


    @android.annotation.SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    // Keeps parent views from intercepting the rest of the gesture once a touch
                    // starts on the bar.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                val topY = trackPadding
                val botY = height - trackPadding
                if (botY <= topY) return true

                // With a height of 200 px and an inset of 22 px, the track spans 22 to 178. A
                // touch at y = 100 then gives (178 - 100) / 156 = 0.5.
                val newFraction = ((botY - event.y) / (botY - topY)).coerceIn(0f, 1f)
                fraction = newFraction
                // Reported on every down and move event, even when the value has not changed.
                listener?.onZoomChanged(newFraction, true)
                true
            }


            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

}
