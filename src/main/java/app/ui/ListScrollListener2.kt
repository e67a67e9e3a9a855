/*
 * Forwards RecyclerView scroll events to the owning viewer. The two overridden callbacks and
 * dispatch all go through dispatchScroll, which selects a branch from the reduced operation code.
 * Both branches send the same static action to ViewerHost: one when scrolling comes to rest, the
 * other on a scroll report with no movement.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ListScrollListener2(@JvmField val owner: ViewerHost) : RecyclerView.OnScrollListener()
{
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchScroll(i, *args)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
    {
        dispatchScroll(173827, recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        dispatchScroll(386282, recyclerView, dx, dy)
    }

    private fun dispatchScroll(i: Int, vararg args: Any?): Any? {
        // The operation code is reduced by the runtime key before a branch is chosen
        when (i % (0x2d86ed1b xor RuntimeState.tokenMask())) {
            1 -> {
                val rv = args[0] as RecyclerView
                val newState = args[1] as Int
                super.onScrollStateChanged(rv, newState)
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the action fires once scrolling
                // has stopped.
                if (newState == 0) {
                    ViewerHost.dispatchStatic(528110, owner)
                }
            }
            2 -> {
                val dx = args[1] as Int
                val dy = args[2] as Int
                // RecyclerView reports onScrolled with dx and dy both 0 after a layout pass
                // changes what is visible, so the action also runs when content changes without
                // any scrolling.
                if (dx == 0 && dy == 0) {
                    ViewerHost.dispatchStatic(528110, owner)
                }
            }
        }
        return null
    }
}
