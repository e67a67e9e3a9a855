/*
 * Forwards each touch on a view to WholeSheetActivity's static dispatcher with the owner and the
 * shared start-Y and dragging holders, whose values carry across events; the returned Boolean is
 * the touch result.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Ref

class PageTouchListener(
    val owner: WholeSheetActivity,
    val startY: Ref.FloatRef,
    val isDragging: Ref.BooleanRef,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return handle(133247, view, event) as Boolean
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    /**
     * Keys that match no branch yield null.
     */
    private fun handle(selector: Int, vararg args: Any?): Any? = when (selector % (0x2d86ed1b xor DispatchSeed.value())) {
        4487 -> {
            val view = args[0] as View
            val event = args[1] as MotionEvent
            WholeSheetActivity.dispatchStatic(431463,
                owner, startY, isDragging, view, event
            ) as Boolean
        }
        else -> null
    }
}
