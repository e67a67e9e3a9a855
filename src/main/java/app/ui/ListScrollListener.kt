/*
 * Forwards list scroll callbacks to the owning ThumbnailGridActivity through its numeric
 * dispatcher. Each callback passes an id that handleEvent routes by its remainder against a
 * modulus computed at run time.
 */
package app.ui

import android.widget.AbsListView

class ListScrollListener(@JvmField val owner: ThumbnailGridActivity) : AbsListView.OnScrollListener {

    // Calls are routed by the remainder of their id.
    private fun handleEvent(id: Int, vararg args: Any?): Any? {
        when (id % (0x2d86ed1b xor RuntimeState.initCachedValue())) {
            4362 -> {
                val v = args[0] as AbsListView
                val first = args[1] as Int
                val visible = args[2] as Int
                val total = args[3] as Int
                val featureCode = ThumbnailGridActivity.dispatchEvent(508726, owner) as Int
                // Acts only when the list's total item count differs from the value read from the
                // activity, so scroll frames with an unchanged count do nothing. The new total is
                // passed to the activity before the follow-up call.
                if (featureCode != total) {
                    ThumbnailGridActivity.dispatchEvent(219022, owner, total)
                    ThumbnailGridActivity.dispatchEvent(328464, owner)
                }
            }
            4369 -> {
                val v = args[0] as AbsListView
                val scrollState = args[1] as Int
                // State 0 is SCROLL_STATE_IDLE, so the follow-up call runs only once scrolling has
                // stopped, not during touch scrolls or flings.
                if (scrollState != 0) {
                    return null
                }
                ThumbnailGridActivity.dispatchEvent(328464, owner)
            }
        }
        return null
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        handleEvent(416394, view, firstVisibleItem, visibleItemCount, totalItemCount)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        handleEvent(223261, view, scrollState)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handleEvent(id, *args)
}
