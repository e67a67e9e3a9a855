/*
 * Watches a RecyclerView for CombineActivity and calls its action 193294 whenever onScrolled
 * reports no movement or the scroll state becomes idle. Both listener methods only route into
 * dispatch by number.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollWatcher(private val panel: CombineActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { dispatch(77258, recyclerView, dx, dy) }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { dispatch(167389, recyclerView, newState) }

    private fun dispatch(scheme: Int, vararg args: Any): Any? {
        when (scheme) {
            77258 -> {
                val rv = args[0] as RecyclerView
                val dx = args[1] as Int
                val dy = args[2] as Int
                if (dx == 0 && dy == 0) {
                    CombineActivity.dispatchAction2(193294, this.panel)
                }
                return null
            }
            167389 -> {
                val rv = args[0] as RecyclerView
                val newState = args[1] as Int
                // Only this branch calls the superclass. newState 0 is
                // RecyclerView.SCROLL_STATE_IDLE, so the action runs each time scrolling stops.
                super.onScrollStateChanged(rv, newState)
                if (newState == 0) {
                    CombineActivity.dispatchAction2(193294, this.panel)
                }
                return null
            }
        }
        return null
    }
}
