/*
 * Adapts View.OnTouchListener for MultiPageActivity by forwarding each view and event through
 * dispatch to a handler routed on the activity. The three Ref holders are mutable and kept for the
 * listener's lifetime, so their values carry over between touch events.
 */
package app.ui

import android.view.MotionEvent
import android.view.View

import kotlin.jvm.internal.Ref

class PageTouchListener2(
    @JvmField val owner: MultiPageActivity,
    @JvmField val lastTime: Ref.LongRef,
    @JvmField val lastX: Ref.FloatRef,
    @JvmField val moved: Ref.BooleanRef,
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The routed result is cast to Boolean, so a null from dispatch throws here.
        return (dispatch(461585, v, event) as Boolean)
    }

    // Routes an encoded call id to its handler.
    @Suppress("NAME_SHADOWING")
    fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor SwitchKey.value())) {
            4487 -> {
                val v = args[0] as View?

                val event = args[1] as MotionEvent?

                // The touch handling itself lives in the owning activity
                return (MultiPageActivity.route(90245, owner, lastTime, lastX, moved, v, event) as Boolean)
            }
            else -> return null
        }
    }
}
