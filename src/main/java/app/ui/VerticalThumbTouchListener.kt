package app.ui

import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref

// Drags the vertical scroll bar thumb of the whole sheet screen; the activity does the moving.
class VerticalThumbTouchListener(
    val owner: WholeSheetActivity,
    val lastY: Ref.FloatRef,
    val dragging: Ref.BooleanRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return WholeSheetActivity.dispatchStatic(283_432, owner, lastY, dragging, view, event) as Boolean
    }
}
